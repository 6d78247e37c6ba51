// Stand-in for Google's ad SDK, which no registry here serves: there is no ad network, so every
// load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (listener != null) {
			// Fails at once here; the SDK loads over the network.
			listener.onAdFailedToLoad(3); // no fill
		}
	}
}
