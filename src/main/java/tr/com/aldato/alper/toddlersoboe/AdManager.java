/*
 * Places and controls the app's ads through the Google Mobile Ads SDK. The interstitial object
 * lives in ResourceManager. loadInterstitialAd creates it and sends the first request, and
 * showInterstitialAndLoadNewOne shows it once loaded and asks for a fresh one when the user closes
 * it. The banner is built once by startBannerAds, which is reached through showAds, and is later
 * hidden or shown on the UI thread of GameResorces.activity.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager
{
	/**
	 * Type codes for showAds; only BANNER leads to any action there.
	 */
	public final static int BANNER_AND_INTERSTITIAL = 0;
	public final static int INTERSTITIAL = 1;
	public final static int BANNER = 2;

	private final static String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private final static String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";

	/**
	 * Assigned only in startBannerAds, so hideBanner and showBanner need a banner to have been
	 * started.
	 */
	private static AdView mAdView;

	/**
	 * Must run before the other interstitial methods, since they all read the object created here.
	 */
	public static void loadInterstitialAd(Activity pActivity)
	{
		ResourceManager.getInstance().mInterstitialAd = new InterstitialAd(pActivity);
		ResourceManager.getInstance().mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);

		requestNewInterstitial();
	}

	public static void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();

		ResourceManager.getInstance().mInterstitialAd.loadAd(adRequest);
	}

	private static void startBannerAds(Activity pActivity)
	{
		AdRequest.Builder mAdRequestBuilder = new AdRequest.Builder();
		mAdRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Makes a full-width banner pinned to the bottom of rootViewGroup.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);

		rootLayout.addView(mAdView, rLParams);

		AdRequest adRequest = mAdRequestBuilder.build();

		if (isNetworkAvailable(pActivity))
		{
			mAdView.setBackgroundColor(Color.BLACK);
		}

		mAdView.loadAd(adRequest);
	}

	public static void startInterstitialAds()
	{
		// If the request has not finished loading, nothing is shown and no retry is made.
		if (ResourceManager.getInstance().mInterstitialAd.isLoaded())
		{
			ResourceManager.getInstance().mInterstitialAd.show();
		}
	}

	public static void showAds(int pAdsType, Activity pActivity)
	{
		if (pAdsType == BANNER)
		{
			startBannerAds(pActivity);
		}
	}

	public static void showInterstitialAndLoadNewOne(Activity pActivity)
	{
		// The two runnables reach the UI thread in posting order, so the close listener is set
		// before show is tried; closing the ad triggers the next request.
		pActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				ResourceManager.getInstance().mInterstitialAd.setAdListener(new AdListener()
				{
					@Override
					public void onAdClosed()
					{
						requestNewInterstitial();
					}
				});
			}
		});

		pActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				startInterstitialAds();
			}
		});
	}

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}

	public static void hideBanner()
	{
		GameResorces.activity.runOnUiThread(new Runnable()
		{

			@Override
			public void run() {
				mAdView.setVisibility(View.GONE);
			}
		});
	}

	public static void showBanner()
	{
		GameResorces.activity.runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}
}
