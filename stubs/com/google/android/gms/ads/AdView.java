/*
 * Stand-in for AdMob's AdView (AdMob is served by no registry here, and an ad service is not
 * rebuilt): the banner's place in the layout; it shows no ad and reaches no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	/** No ad is served here: the banner stays empty. */
	public void loadAd(final AdRequest pAdRequest) {
	}
}
