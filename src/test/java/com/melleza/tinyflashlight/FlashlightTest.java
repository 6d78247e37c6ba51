/*
 * Drives the app in Robolectric as a user would. A test launches the main screen from its launcher
 * intent, clicks a button, takes the intent that the click started and opens that screen with
 * Start.open, then checks what the screen shows or does. Helpers turn a click into the next
 * started intent, read a solid background colour, switch the camera-flash feature and replay a
 * drag with a check after every move.
 */
package com.melleza.tinyflashlight;

import static com.melleza.tinyflashlight.Start.launch;
import static com.melleza.tinyflashlight.Start.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.melleza.AboutPage.AboutUsActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {

	/**
	 * Order matters: the first test compares this array element by element with what the main
	 * screen requested, and connectionAndPermissionChecks grants its entries by index.
	 */
	static final String[] PERMISSIONS = { Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE,
			Manifest.permission.INTERNET };

	/** Clicks a button of a screen and returns the intent of the screen that it starts. */
	static Intent click(Activity activity, int button) {
		// performClick runs the listener at once. getNextStartedActivity then takes the oldest
		// intent not yet taken, so a click that started nothing yields null.
		activity.findViewById(button).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	static int background(View view) {
		// Only a ColorDrawable background, the kind setBackgroundColor makes, can be read this
		// way. Any other drawable throws ClassCastException.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/**
	 * Changes what the package manager reports for FEATURE_CAMERA_FLASH. The tests call it before
	 * launching the main screen that should see it.
	 */
	static void flashFeature(boolean present) {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, present);
	}

	/** Drags over a view from (x, y) in steps of (dx, dy), with a move event and a check each step. */
	static void drag(View view, float x, float y, float dx, float dy, int steps, IntConsumer afterMove) {
		// Every event carries the same times, so only the positions differ. For x 160, dx 5 and 80
		// steps, the moves run 165, 170 … 560 and the finger lifts at 560.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= steps; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + i * dx, y + i * dy, 0));
			// i is the step just made, so a check can expect values that change with it.
			afterMove.accept(i);
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + steps * dx, y + steps * dy, 0));
	}

	@Test
	public void mainScreenAsksForPermissionsHidesTheFailedBannerAndKeepsTheScreenOn() throws Exception {
		Activity main = launch();
		assertArrayEquals(PERMISSIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions);
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.btnFlashOnOff).getVisibility());
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		flashFeature(true);
		// A second main screen, created after the feature is reported, shows the flash button that
		// the first one hid.
		assertEquals(View.VISIBLE, launch().findViewById(R.id.btnFlashOnOff).getVisibility());
	}

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		int[] buttons = { R.id.btnColor, R.id.btnPolice, R.id.btnWarning, R.id.btnLightOnOff, R.id.btnFlashOnOff,
				R.id.btnBulb, R.id.btnScreenOnOff, R.id.btnAbout };
		Class<?>[] screens = { ColorActivity.class, PoliceLight.class, WarningLight.class, Light_On_Off.class,
				FlashOnOff.class, BulbLight.class, ScreenLight.class, AboutUsActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// A fresh main screen is launched each turn, because three of the buttons finish the
			// screen they are clicked on.
			Activity main = launch();
			assertEquals(screens[i].getName(), click(main, buttons[i]).getComponent().getClassName());
			// Color, Police and Warning finish the main screen; the others open on top of it.
			assertEquals(i < 3, main.isFinishing());
		}
	}

	@Test
	public void connectionAndPermissionChecks() {
		Context context = RuntimeEnvironment.getApplication();
		// The default environment reports an active network, and clearing it makes the check fail.
		assertTrue(Connection.checkInternetConnection(context));
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Connection.checkInternetConnection(context));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
		// Two grants out of three are not enough; the check passes only once every listed
		// permission is granted.
		assertFalse(FlashMainActivity.hasPermissions(context, PERMISSIONS));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[2]);
		assertTrue(FlashMainActivity.hasPermissions(context, PERMISSIONS));
	}

	@Test
	public void colorDragsCycleTheBackgroundWithinRange() throws Exception {
		ColorActivity color = (ColorActivity) open(click(launch(), R.id.btnColor)).get();
		View screen = color.findViewById(R.id.RelLay);
		// A drag to the right first, which once sent every channel below 0, with blue passing 252
		// on the way up, then one to the left.
		for (float dx : new float[] { 5, -5 }) {
			drag(screen, 160, 200, dx, 0, 80, i -> {
				for (int channel : new int[] { color.red, color.green, color.blue }) {
					assertTrue(channel >= 0 && channel <= 255);
				}
				assertEquals(Color.rgb(color.red, color.green, color.blue), background(screen));
			});
		}
		assertTrue(color.red > 0 && color.green > 0 && color.blue > 0);

		color.onBackPressed();
		assertEquals(FlashMainActivity.class.getName(), shadowOf(color).getNextStartedActivity().getComponent().getClassName());
		assertTrue(color.isFinishing());
	}

	@Test
	public void bulbDragsBrightenAndDimOncePerGesture() throws Exception {
		BulbLight bulb = (BulbLight) open(click(launch(), R.id.btnBulb)).get();
		View screen = bulb.findViewById(R.id.RelTop);
		drag(screen, 100, 400, 0, -10, 5, i -> { }); // up 50 from 254: held at 255
		assertEquals(255, bulb.bulbLightImageView.getImageAlpha());
		assertEquals(255, bulb.downAlpha);
		drag(screen, 100, 100, 0, 10, 10, i -> { // down 100, saved only when the finger lifts
			assertEquals(255 - 10 * i, bulb.bulbLightImageView.getImageAlpha());
			assertEquals(255, bulb.downAlpha);
		});
		// Ten steps of 10 px is 100 px down. The alpha drops one per pixel, so 255 - 100 = 155.
		assertEquals(155, bulb.downAlpha);
		drag(screen, 100, 400, 0, -10, 6, i -> { }); // up 60 from 155
		assertEquals(215, bulb.downAlpha);
		drag(screen, 100, 400, 0, 10, 25, i -> { }); // down 250 from 215: held at 0
		assertEquals(0, bulb.bulbLightImageView.getImageAlpha());
		assertEquals(0, bulb.downAlpha);

		assertEquals(FlashMainActivity.class.getName(), click(bulb, R.id.btnBackBulb).getComponent().getClassName());
		assertTrue(bulb.isFinishing());
	}

	@Test
	public void lightAndScreenLightLightTheScreen() throws Exception {
		Light_On_Off light = (Light_On_Off) open(click(launch(), R.id.btnLightOnOff)).get();
		Button button = (Button) light.findViewById(R.id.btnLight);
		button.performClick();
		assertEquals(Color.WHITE, background(light.findViewById(R.id.RelLight)));
		// 1f is BRIGHTNESS_OVERRIDE_FULL, which Light_On_Off sets when it turns on.
		assertEquals(1f, light.getWindow().getAttributes().screenBrightness, 0);
		assertEquals(light.getString(R.string.turn_off), button.getText());
		button.performClick();
		assertEquals(Color.BLACK, background(light.findViewById(R.id.RelLight)));
		assertEquals(light.getString(R.string.turn_on), button.getText());

		Activity screenLight = open(click(launch(), R.id.btnScreenOnOff)).get();
		// The activity's root view is the first child of the content frame. ScreenLight sets no
		// colour in code, so the white must come from its layout.
		assertEquals(Color.WHITE, background(((ViewGroup) screenLight.findViewById(android.R.id.content)).getChildAt(0)));
		assertEquals(1f, screenLight.getWindow().getAttributes().screenBrightness, 0);
	}

	@Test
	public void flashSwitchesTorchModeAndReleasesTheCamera() throws Exception {
		// The feature must be on before launch so that the main screen shows the flash button.
		flashFeature(true);
		ActivityController<? extends Activity> controller = open(click(launch(), R.id.btnFlashOnOff));
		FlashOnOff flash = (FlashOnOff) controller.get();
		flash.findViewById(R.id.btnFlash).performClick();
		// The shadow camera keeps the parameters it was given, so the flash mode reads back what
		// setFlash wrote.
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flash.camera.getParameters().getFlashMode());
		flash.findViewById(R.id.btnFlash).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flash.camera.getParameters().getFlashMode());
		// Taking the screen through pause, stop and destroy runs onDestroy, which turns the torch
		// off and releases the camera.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(flash.camera).isReleased());
	}

	@Test
	public void policeAndWarningFlashInTurnUntilLeft() throws Exception {
		int[][] colours = { { Color.RED, Color.BLUE }, { 0xFFFFBF00, Color.BLACK } };
		int[] buttons = { R.id.btnPolice, R.id.btnWarning };
		for (int i = 0; i < buttons.length; i++) {
			ActivityController<? extends Activity> controller = open(click(launch(), buttons[i]));
			View screen = controller.get().findViewById(R.id.RelPolice);
			for (int turn = 0; turn < 4; turn++) {
				// Setup resumes the screen, which posts the flash runnable at once. Idling 0 ms
				// runs that post and shows colour 0, and each further 500 ms runs one repost, so
				// turns 0 to 3 expect colours 0, 1, 0, 1.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(turn == 0 ? 0 : 500));
				assertEquals(colours[i][turn % 2], background(screen));
			}
			controller.pause();
			// Pause removed the runnable, so three more 500 ms periods pass with no change and the
			// screen keeps colour 1, the last one shown.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
			assertEquals(colours[i][1], background(screen));

			controller.get().onBackPressed();
			assertEquals(FlashMainActivity.class.getName(),
					shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
			assertTrue(controller.get().isFinishing());
		}
	}

	@Test
	public void aboutShowsTheAppAndALineAboutIt() throws Exception {
		Activity about = open(click(launch(), R.id.btnAbout)).get();
		// The about layout's root is the content frame's first child. Its first two children must
		// be the app name and then the about line.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals(about.getString(R.string.about_line), ((TextView) page.getChildAt(1)).getText().toString());
	}
}
