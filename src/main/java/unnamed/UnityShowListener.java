package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;

/** Listens to a Unity interstitial being shown. */
public final class UnityShowListener implements IUnityAdsShowListener {
}
