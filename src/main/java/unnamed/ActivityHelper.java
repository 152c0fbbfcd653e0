package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** A screen's window: dark system bars before its views are found, a stable layout once they are set up. */
public class ActivityHelper {

	public static void setup(Activity activity) {
		activity.getWindow().setStatusBarColor(Color.BLACK);
		activity.getWindow().setNavigationBarColor(Color.BLACK);
	}

	public static void apply(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}
}
