/*
 * Shows the screen_light layout full screen with no title bar, and forces this window to maximum
 * brightness while it is kept from dimming.
 */
package com.melleza.tinyflashlight;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class ScreenLight extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.screen_light);

		//Make the screen not being dimmed, and as bright as it goes.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Brightness is a window attribute, so the code reads the params, changes the field, then
		// writes them back for the window to apply.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		getWindow().setAttributes(params);
	}
}
