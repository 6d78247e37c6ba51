package com.melleza.tinyflashlight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ColorActivity extends Activity {
	int downX, downY;
	LinearLayout screenLayout;
	int check = 0;
	int red = 0, green = 0, blue = 0;
	private InterstitialAd mInterstitialAd;
	/**
	 * Each flag records whether that channel is currently counting down. Any horizontal drag steps
	 * red by 2, green by 3 and blue by 4 on every move event.
	 */
	boolean directionRed = false, directionGreen = false, directionBlue = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.color_activity);
		
		//Code for interstitial ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //Initializing Interstial ads at the begining of the programme.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertial_ad_unit_id));
        
        requestNewInterstitial();
        //Interstial ads code ends here.
        
        //Make the screen not being dimmed.
      	getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		
		//This screenLayout is used to for root container as well as for deciding background colour.
		screenLayout = (LinearLayout) findViewById(R.id.RelLay);
		
		//This screenLayout is used to listen what is happening in the whole screen.
		screenLayout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					downX = (int) event.getX();
					downY = (int) event.getY();
					
					// Touch-down only records the start point; the colour stays as it was.
					break;


				case MotionEvent.ACTION_MOVE:
					// Each channel moves at its own step and turns around at the ends of its range.
					if (downX > event.getX()) {
						if(directionRed)
							red = Math.max(red-2, 0);
						else
							red = Math.min(red+2, 255);
						// Each step stops at 0 or 255, the range that Color.rgb takes, and the
						// direction flips at 0 or 254.
						if(red<=0 || red>=254){
							directionRed=!directionRed;
						}
						
						if(directionGreen)
							green = Math.max(green-3, 0);
						else
							green = Math.min(green+3, 255);
						if(green<=0 || green>=254){
							directionGreen=!directionGreen;
						}
						
						if(directionBlue)
							blue = Math.max(blue-4, 0);
						else
							blue = Math.min(blue+4, 255);
						if(blue<=0 || blue>=254){
							 directionBlue=!directionBlue;
						}
						
						screenLayout.setBackgroundColor(Color.rgb(red, green, blue));						
					    System.out.println(">>><<<>>><<<"+red +">>>"+green+">>>"+blue);
						
					}

					// A drag to the right steps each channel against its flag, so it runs the
					// cycle the other way from a drag to the left.
					if (downX < event.getX()) {
						if(!directionRed)
							red = Math.max(red-2, 0);
						else
							red = Math.min(red+2, 255);
						if(red<=0 || red>=254){
							directionRed=!directionRed;
						}
						
						if(!directionGreen)
							green = Math.max(green-3, 0);
						else
							green = Math.min(green+3, 255);
						if(green<=0 || green>=254){
							directionGreen=!directionGreen;
						}
						
						if(!directionBlue)
							blue = Math.max(blue-4, 0);
						else
							blue = Math.min(blue+4, 255);
						if(blue<=0 || blue>=254){
							 directionBlue=!directionBlue;
						}
						
					    System.out.println(">>><<<>>><<<"+red +">>>"+green+">>>"+blue);
						screenLayout.setBackgroundColor(Color.rgb(red, green, blue));
					}

					break;
				}

				

				return true;
			}
		});

		
	}
	
	
	//Method for interstitial ads.
	private void requestNewInterstitial() 
	{
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
        //Till here interstitial ads.
	}

	//Back button handling.
	@Override
	public void onBackPressed() 
	{
		
		// Back reopens the main screen and closes this one, so this screen does not stay on the
		// back stack.
		Intent intent = new Intent(ColorActivity.this, FlashMainActivity.class);
		startActivity(intent);
		finish();
	
	}
	//code for back button ends here.

}
