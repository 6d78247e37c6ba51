/*
 * Ad listener that stores the given context in mContext and overrides the ad lifecycle callbacks
 * (loaded, failed, opened, closed, left application) with empty bodies, so none of these events
 * triggers any action here.
 */
package com.melleza.AboutPage;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class ToastAdListener extends AdListener {
    private Context mContext;

	/** Construct the {@link ToastAdListener}. */
    public ToastAdListener(Context context, AdView adView) {
        mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

}
