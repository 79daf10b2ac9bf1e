/*
 * Stand-in for AdMob's MobileAds (AdMob is served by no registry here, and an ad service is not
 * rebuilt): it starts no ad service and reaches no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	public static void initialize(final Context pContext, final String pApplicationCode) {
	}
}
