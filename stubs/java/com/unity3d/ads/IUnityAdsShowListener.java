package com.unity3d.ads;

/** Stand-in for Unity Ads' show listener type, an ad service's: nothing is shown, so nothing is called. */
public interface IUnityAdsShowListener {
}
