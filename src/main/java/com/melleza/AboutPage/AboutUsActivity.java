/*
 * Shows the about page and requests one banner ad in it, reporting load events to a
 * ToastAdListener that is given this screen and the banner.
 */
package com.melleza.AboutPage;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melleza.tinyflashlight.R;

public class AboutUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);

		//Banner ad code
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		// The banner comes from the about_us layout, so this lookup works only after
		// setContentView.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.setAdListener(new ToastAdListener(this, adView));
		adView.loadAd(new AdRequest.Builder().build());
	}
}
