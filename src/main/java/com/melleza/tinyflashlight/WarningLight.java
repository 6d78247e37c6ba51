package com.melleza.tinyflashlight;

import android.graphics.Color;

/** The police light's screen, blinking a warning amber and dark in turn. */
public class WarningLight extends PoliceLight {

	{
		// This runs after PoliceLight's field initialisers and before onCreate, so the flash loop
		// reads these colours.
		colours = new int[] { 0xFFFFBF00, Color.BLACK };
	}
}
