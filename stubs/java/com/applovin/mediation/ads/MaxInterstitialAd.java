package com.applovin.mediation.ads;

/** Stand-in for AppLovin MAX's interstitial, an ad service: never ready. */
public class MaxInterstitialAd {

	public boolean isReady() {
		return false;
	}
}
