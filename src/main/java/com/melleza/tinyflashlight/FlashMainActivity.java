/*
 * Main menu screen: on creation it requests missing permissions, starts a banner ad and an
 * interstitial ad, keeps the screen on, and wires one button per light mode. The color, police and
 * warning buttons share mInterstitialAd. If an ad is loaded it is shown and the chosen screen
 * opens when the ad closes; otherwise the screen opens at once. Both paths finish this activity
 * and preload another ad. The remaining buttons open their screen over this one, and the flash
 * button is hidden on devices without a camera flash.
 */
package com.melleza.tinyflashlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.melleza.AboutPage.AboutUsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FlashMainActivity extends Activity {

	Button warningBtn, colorActivityBtn, bulbBtn, policeBtn,
			screenOnOffActivityButton, aboutBtn,lightOnOffBtn,flashOnOffBtn;
	/**
	 * Single interstitial reused by three buttons; its ad listener is replaced on each of their
	 * clicks, so the screen opened after an ad closes is the one for the last button clicked.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_main);

		//Check for permissions.
		int PERMISSION_ALL = 1;
		String[] PERMISSIONS = {
				android.Manifest.permission.CAMERA,
				android.Manifest.permission.ACCESS_NETWORK_STATE,
				android.Manifest.permission.INTERNET
		};

		// Permissions are requested only when hasPermissions finds one not granted; the request is
		// asynchronous, so setup continues while the system dialog is shown.
		if (!hasPermissions(this, PERMISSIONS)) {
			ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
		}
		//Till here permissions.

		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		//mInterstitialAd used for interstitial advt.
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id must be set before requestNewInterstitial loads an ad into this object.
		mInterstitialAd.setAdUnitId(getString(R.string.intertial_ad_unit_id));
		requestNewInterstitial();
		final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The banner is set to GONE when loading fails and made visible once an ad loads.
        adView.setAdListener(new AdListener(){

        	@Override
        	public void onAdFailedToLoad(int i) {
        		adView.setVisibility(View.GONE);
        		super.onAdFailedToLoad(i);
        	}

        	@Override
        	public void onAdLoaded() {
        		adView.setVisibility(View.VISIBLE);
        		super.onAdLoaded();
        	}
		});
        adView.loadAd(adRequest);
		
		//Make the screen not being dimmed.
		getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//Check the connection first.
		if (Connection.checkInternetConnection(getApplicationContext())) {
		}

			
		colorActivityBtn = (Button) findViewById(R.id.btnColor);
		colorActivityBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// When an ad is ready, navigation waits for onAdClosed in the listener set below;
				// that listener is already in place by then, since the ad can only close after
				// this click handler returns.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
									
				} else {
					// No ad ready: a new load is started and the color screen opens immediately,
					// finishing this menu.
					requestNewInterstitial();
					Intent intent = new Intent(FlashMainActivity.this,	ColorActivity.class);
					startActivity(intent);
					finish();
				}

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// Load the next interstitial.
						requestNewInterstitial();
						Intent intent = new Intent(FlashMainActivity.this,
								ColorActivity.class);
						startActivity(intent);
						finish();
					}
				});

			}
		});


		//This line is used for navigation to Torch on and off.
        lightOnOffBtn = (Button) findViewById(R.id.btnLightOnOff);
		lightOnOffBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Unlike the ad-gated buttons, this and the other plain buttons do not finish, so
				// back returns to this menu.
				Intent intent = new Intent(FlashMainActivity.this,	Light_On_Off.class);
				startActivity(intent);
			}
		});

		
		aboutBtn = (Button) findViewById(R.id.btnAbout);
		aboutBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FlashMainActivity.this,	AboutUsActivity.class);
				startActivity(intent);
				

			}
		});

	
		bulbBtn = (Button) findViewById(R.id.btnBulb);
		bulbBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FlashMainActivity.this,BulbLight.class);
				startActivity(intent);
				

			}
		});
		
	
		
		policeBtn = (Button) findViewById(R.id.btnPolice);
		policeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
									
				} else {
					requestNewInterstitial();
					Intent intent = new Intent(FlashMainActivity.this,	PoliceLight.class);
					startActivity(intent);
					finish();
				}

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// Load the next interstitial.
						requestNewInterstitial();
						Intent intent = new Intent(FlashMainActivity.this,
								PoliceLight.class);
						startActivity(intent);
						finish();
					}
				});

			}
		});
		
		flashOnOffBtn = (Button) findViewById(R.id.btnFlashOnOff);
		flashOnOffBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FlashMainActivity.this,FlashOnOff.class);
				startActivity(intent);
				
				

			}
		});

		// Devices without a camera flash lose the flash button entirely, since GONE also removes
		// its space in the layout.
		if(! getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
			flashOnOffBtn.setVisibility(View.GONE);
		}
		
		warningBtn = (Button) findViewById(R.id.btnWarning);
		warningBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
									
				} else {
					requestNewInterstitial();
					Intent intent = new Intent(FlashMainActivity.this,	WarningLight.class);
					startActivity(intent);
					finish();
				}

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// Load the next interstitial.
						requestNewInterstitial();
						Intent intent = new Intent(FlashMainActivity.this,
								WarningLight.class);
						startActivity(intent);
						finish();
					}
				});

			}
		});
		
	

		screenOnOffActivityButton = (Button) findViewById(R.id.btnScreenOnOff);
		screenOnOffActivityButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FlashMainActivity.this,ScreenLight.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onBackPressed()

	{
		super.onBackPressed();
	}
	
   //Loads a new interstitial ad.
    private void requestNewInterstitial() {
        // Builds a request that marks the emulator as a test device and loads it into the shared
        // interstitial; it is called after each show and on each ad-less click, so a later click
        // can find an ad loaded.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
        //Interstitial ad code ends here.
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)	
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0&& (Connection.checkInternetConnection(getApplicationContext()))) 
		{
		}
	return	super.onKeyDown(keyCode, event);
}

	/**
	 * Returns true below Android 6.0, where permissions are granted at install, or when context or
	 * permissions is null; otherwise it returns false at the first permission not granted, e.g.
	 * CAMERA denied with INTERNET granted gives false.
	 */
	public static boolean hasPermissions(Context context, String... permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
			for (String permission : permissions) {
				if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}



}
