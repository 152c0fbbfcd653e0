package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An empty {@link InterstitialAdLoadCallback}
 */
public final class EmptyInterstitialLoadCallback extends InterstitialAdLoadCallback
{
}
