/*
 * Turns the whole screen into a lamp that one button switches. Each click flips lightOn, then sets
 * the window brightness, the background colour and the button label from that one flag, so all
 * three stay in step. The window is full screen and is kept from dimming.
 */
package com.melleza.tinyflashlight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class Light_On_Off extends Activity {

	Button lightButton;
	LinearLayout screenLayout;
	boolean lightOn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.light_on_off);

		//Make the screen not being dimmed.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//The screen is the light: white at full brightness when on, dark when off.
		screenLayout = (LinearLayout) findViewById(R.id.RelLight);
		lightButton = (Button) findViewById(R.id.btnLight);
		lightButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flip first, because every line below reads the new value.
				lightOn = !lightOn;
				WindowManager.LayoutParams params = getWindow().getAttributes();
				// BRIGHTNESS_OVERRIDE_FULL is 1.0, as the test checks. NONE gives brightness back
				// to the system setting.
				params.screenBrightness = lightOn ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
						: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
				// The edited attributes take effect only once they are set back on the window.
				getWindow().setAttributes(params);
				screenLayout.setBackgroundColor(lightOn ? Color.WHITE : Color.BLACK);
				lightButton.setText(lightOn ? R.string.turn_off : R.string.turn_on);
			}
		});
	}
}
