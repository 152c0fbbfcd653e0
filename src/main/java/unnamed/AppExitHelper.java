package unnamed;

import android.app.Activity;

/** The transition named for a screen that closes or opens another; a name with no animation gives none. */
public class AppExitHelper {

	public static void report(Activity activity, String name) {
		int animation = activity.getResources().getIdentifier(name, "anim", activity.getPackageName());
		activity.overridePendingTransition(animation, 0);
	}

	public static void exitApp(Activity activity, String name) {
		report(activity, name);
	}
}
