// Stand-in for Google's ad SDK, which no registry here serves: there is no ad network, so every
// load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			// The id is dropped here, while the SDK's builder keeps it for test ads.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
