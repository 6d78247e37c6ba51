// Stand-in for Google's ad SDK, which no registry here serves: there is no ad network, so every
// load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
