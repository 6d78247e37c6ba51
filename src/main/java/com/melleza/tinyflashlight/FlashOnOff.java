package com.melleza.tinyflashlight;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class FlashOnOff extends Activity {

	Camera camera;
	Button flashButton;
	boolean flashOn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.flash_on_off);

		//Make the screen not being dimmed.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Camera.open gives null on a device with no back camera and throws if the camera is busy;
		// it is held until onDestroy.
		camera = Camera.open();
		flashButton = (Button) findViewById(R.id.btnFlash);
		flashButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setFlash(!flashOn);
				flashButton.setText(flashOn ? R.string.turn_off : R.string.turn_on);
			}
		});
	}

	//Puts the camera flash in torch mode, or takes it out.
	void setFlash(boolean on) {
		Camera.Parameters params = camera.getParameters();
		params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(params);
		// The flash mode is set before the preview starts, so the torch is already chosen when the
		// preview begins.
		if (on)
			camera.startPreview();
		else
			camera.stopPreview();
		// flashOn changes only after the camera calls succeed, so a throw leaves the button label
		// unchanged.
		flashOn = on;
	}

	//The flash goes off and the camera is let go when the screen closes.
	@Override
	protected void onDestroy() {
		// The torch goes off before release, because a released camera can no longer take
		// parameters.
		setFlash(false);
		camera.release();
		super.onDestroy();
	}
}
