/*
 * Stand-in for AdMob's AdRequest (AdMob is served by no registry here): a request for an ad,
 * which no network serves here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/** Test devices get test ads; no ad is served here either way. */
		public Builder addTestDevice(final String pDeviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
