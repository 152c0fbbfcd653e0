package com.unity3d.ads;

import android.app.Activity;

/** Stand-in for Unity Ads, an ad service: shows nothing. */
public final class UnityAds {

	public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
	}
}
