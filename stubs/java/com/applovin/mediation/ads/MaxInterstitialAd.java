package com.applovin.mediation.ads;

/** Stand-in for AppLovin MAX's interstitial, an ad service: never ready, and shows nothing. */
public class MaxInterstitialAd {

	public boolean isReady() {
		return false;
	}

	public void showAd() {
	}
}
