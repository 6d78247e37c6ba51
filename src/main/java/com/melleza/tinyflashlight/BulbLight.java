/*
 * Full-screen bulb screen whose brightness is the alpha of the lit bulb image, changed by vertical
 * drags over the top layout. A banner ad loads on creation and the screen is kept on. A touch-down
 * records the start point. Each move previews the alpha as the saved downAlpha shifted by the
 * vertical distance. Release commits that shift to downAlpha, so the next drag starts from there.
 * The back button returns to FlashMainActivity.
 */
package com.melleza.tinyflashlight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BulbLight extends Activity {

	ImageView bulbLightImageView, bulbOffImageView;
	InterstitialAd mInterstitial;
	Button backButton;
	/**
	 * downAlpha is the committed bulb alpha between drags, kept within 0 to 255; it starts at 254,
	 * near fully lit.
	 */
	int downX, downY, downAlpha = 254;
	int lightIntense = 0;
	RelativeLayout relTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.bulbl_light);
		
		//Banner ad code
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView =(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
		//Banner ad code ends here.
	        
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		backButton = (Button) findViewById(R.id.btnBackBulb);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing after starting the main screen removes this activity from the back
				// stack instead of leaving it under the new main screen.
				Intent intent = new Intent(BulbLight.this, FlashMainActivity.class);
				startActivity(intent);
				finish();
				
			}
		});
		
		bulbLightImageView = (ImageView) findViewById(R.id.imageViewBulbLight);
		bulbOffImageView = (ImageView) findViewById(R.id.imageViewBulbOff);
		relTop = (RelativeLayout) findViewById(R.id.RelTop);
		
		
		relTop.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:									
					downX = (int) event.getX();
					downY = (int) event.getY();
					return true;

				case MotionEvent.ACTION_UP:
					break;

				case MotionEvent.ACTION_MOVE:
					// Dragging up brightens the bulb, dragging down dims it.
					if (downY > event.getY()) {
						// Example: downAlpha 254, touch-down at y 500 and a move to y 450 give 254
						// + 50 = 304, which is not below 255, so the third branch shows alpha 255
						// and sets downAlpha to 255.
						if (((int) (downAlpha + (downY - event.getY())) > 0) && ((int) (downAlpha + (downY - event.getY())) < 255)) {
								bulbLightImageView.setAlpha((int) (downAlpha+(downY-event.getY())));
						} else if ((int) (downAlpha + (downY - event.getY())) <= 0) {
								bulbLightImageView.setAlpha(0);
								downAlpha = 0;
							} else if ((int) (downAlpha	+ (downY - event.getY())) >= 255) {
									bulbLightImageView.setAlpha(255);
									downAlpha = 255;
							}
					}
					if (downY < event.getY()) {
						// Dragging down shows downAlpha minus the distance without changing
						// downAlpha, even when clamped; with downAlpha 254 and a drag from y 500
						// to 600 the bulb shows 154 until release.
						if (((int) (downAlpha - (event.getY() - downY)) > 0) && ((int) (downAlpha - (event.getY() - downY)) < 255)) {
								bulbLightImageView.setAlpha((int) (downAlpha-(event.getY()-downY)));
						} else if ((int) (downAlpha - (event.getY() - downY)) <= 0) {
								bulbLightImageView.setAlpha(0);
							} else if ((int) (downAlpha	- (event.getY() - downY)) >= 255) {
									bulbLightImageView.setAlpha(255);
							}
					}

					return true;

				// Any other action is consumed here, so the saved alpha is updated only on up.
				default:
					return true;
				}

				// This runs on ACTION_UP only, so the saved alpha moves once per gesture, by the
				// distance from the touch-down point.
				if (downY > event.getY()) {

					// The float distance is truncated by the int cast, then clamped to 0 to 255 so
					// the next drag starts from a valid alpha.
					downAlpha = ((int) (downAlpha + (downY - event.getY())));
					if (downAlpha <= 0)
						downAlpha = 0;
					if (downAlpha >= 255)
						downAlpha = 255;
				}
				if (downY < event.getY()) {
					downAlpha = (int) (downAlpha - (event.getY() - downY));
					if (downAlpha < 0)
						downAlpha = 0;
					if (downAlpha > 255)
						downAlpha = 255;
				}

				return true;
			}
		});
		
	}
}
