package unnamed;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** The AppLovin MAX interstitial, once loaded; none is in this copy. */
public final class MaxAdHolder {

	public static MaxInterstitialAd interstitial;

	public boolean shown;
}
