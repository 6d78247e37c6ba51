package com.melleza.tinyflashlight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class PoliceLight extends Activity {

	LinearLayout screenLayout;
	//The colours the screen shows in turn, and the one it shows now.
	int[] colours = { Color.RED, Color.BLUE };
	int turn = 0;
	/**
	 * The handler posts to the main thread, on which the activity is built.
	 */
	Handler handler = new Handler();

	Runnable flash = new Runnable() {

		@Override
		public void run() {
			screenLayout.setBackgroundColor(colours[turn]);
			// turn wraps, so two colours give 0,1,0,1. An empty array would throw on
			// colours[turn].
			turn = (turn + 1) % colours.length;
			// The runnable reposts itself every 500 ms, and only removeCallbacks ends the loop.
			handler.postDelayed(this, 500);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.police_light);

		//Make the screen not being dimmed.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		screenLayout = (LinearLayout) findViewById(R.id.RelPolice);
	}

	//The light flashes while the screen is shown, and stops when it is left.
	@Override
	protected void onResume() {
		super.onResume();
		// The current colour shows at once. turn is never reset, so resuming goes on from the last
		// colour.
		handler.post(flash);
	}

	@Override
	protected void onPause() {
		// Callbacks are removed first, so the colour stays at the last one shown after the screen
		// is left.
		handler.removeCallbacks(flash);
		super.onPause();
	}

	//Back reopens the main screen and closes this one, as in ColorActivity.
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, FlashMainActivity.class);
		startActivity(intent);
		finish();
	}
}
