/*
 * Stand-in for AdMob's AdListener (AdMob is served by no registry here): told of an ad's events.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}
}
