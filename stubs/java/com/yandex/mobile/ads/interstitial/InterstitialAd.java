package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Stand-in for Yandex's interstitial, an ad service: shows nothing. */
public class InterstitialAd {

	public void show(Activity activity) {
	}
}
