// Stand-in for Google's ad SDK, which no registry here serves: there is no ad network, so every
// load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * Does nothing here, unlike the SDK, which starts itself up.
	 */
	public static void initialize(Context context, String applicationId) {
	}
}
