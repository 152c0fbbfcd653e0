package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * The app's ads: a banner in a screen's ad view, and the player's interstitial on back, held for the network of
 * {@link #type} (0 AppLovin MAX, 1 Unity, 2 Yandex). The networks' SDKs are stand-ins here that load nothing.
 */
public class AdManager {

	public boolean disabled;
	public int type;
	public Object primary;
	public Object secondary;
	public Object tertiary;

	public AdManager(Context context) {
		Activity activity = context instanceof Activity ? (Activity) context : null;
		primary = new MaxAdHolder();
		secondary = new UnityAdHolder(activity);
		tertiary = new YandexAdHolder(activity);
	}

	/** Loads the banner into its view: the stand-in SDKs have none to give, so the view stays empty. */
	public void load(LinearLayout adView) {
	}
}
