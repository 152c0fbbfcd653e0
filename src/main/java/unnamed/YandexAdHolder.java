package unnamed;

import android.app.Activity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

/** The Yandex interstitial, once loaded (none is in this copy), and whether it was shown. */
public final class YandexAdHolder {

	public static InterstitialAd interstitial;

	public final Activity activity;
	public boolean shown;

	public YandexAdHolder(Activity activity) {
		this.activity = activity;
	}

	public void onShown() {
		shown = true;
	}
}
