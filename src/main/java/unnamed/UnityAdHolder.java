package unnamed;

import android.app.Activity;

/** The Unity interstitial's placement and whether it was shown. */
public final class UnityAdHolder {

	public static String placementId = "";
	public static boolean shown;

	public final Activity activity;

	public UnityAdHolder(Activity activity) {
		this.activity = activity;
	}

	public static void markShown() {
		shown = true;
	}
}
