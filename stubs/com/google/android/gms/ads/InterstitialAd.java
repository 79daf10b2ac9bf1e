/*
 * Stand-in for AdMob's InterstitialAd (AdMob is served by no registry here, and an ad service is
 * not rebuilt): a load makes the ad ready at once; showing it shows nothing, uses the ad up and
 * closes it, so its listener hears onAdClosed().
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			if (mAdListener != null) {
				// Heard within show(); AdMob waits for the user.
				mAdListener.onAdClosed();
			}
		}
	}
}
