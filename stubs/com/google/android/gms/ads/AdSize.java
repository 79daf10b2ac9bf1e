/*
 * Stand-in for AdMob's AdSize (AdMob is served by no registry here).
 */
package com.google.android.gms.ads;

public class AdSize {

	/** A banner as wide as the screen. */
	public static final AdSize SMART_BANNER = new AdSize();
}
