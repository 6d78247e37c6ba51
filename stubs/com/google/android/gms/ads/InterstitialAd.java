// Stand-in for Google's ad SDK, which no registry here serves: there is no ad network, so every
// load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (listener != null) {
			listener.onAdFailedToLoad(3); // no fill
		}
	}

	public boolean isLoaded() {
		// Always false here; the SDK's gives true after a load.
		return false;
	}

	public void show() {
	}
}
