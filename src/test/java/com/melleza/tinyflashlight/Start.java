package com.melleza.tinyflashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric as a launcher does, prints the text of each button
 * that its first screen shows and saves a picture of that screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/** Starts the screen that an intent names, as the system does. */
	static ActivityController<? extends Activity> open(Intent intent) throws Exception {
		// The intent is passed on so getIntent works. setup runs create, start and resume, as the
		// system would.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** Starts the app from the launcher intent that its manifest declares. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent is null if the manifest declares no launcher screen, and open then
		// throws.
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).get();
	}

	@Test
	public void start() throws Exception {
		View screen = launch().getWindow().getDecorView();
		// Idling runs pending main-thread work, so layout is done and the view has a size before
		// drawing.
		shadowOf(Looper.getMainLooper()).idle();
		printButtons(screen);
		// A zero width or height makes createBitmap throw. Real pixels come only from the class's
		// NATIVE graphics mode.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Depth first, and only shown buttons, so a hidden flash button is not printed.
	 */
	static void printButtons(View view) {
		if (view instanceof Button && view.isShown()) {
			System.out.println(((Button) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
