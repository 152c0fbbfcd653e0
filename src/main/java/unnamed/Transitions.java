package unnamed;

import android.app.Activity;

/** The transition named for a screen that closes or opens another; a name with no animation gives none. */
public final class Transitions {

	public static void apply(Activity activity, String name) {
		int animation = activity.getResources().getIdentifier(name, "anim", activity.getPackageName());
		activity.overridePendingTransition(animation, 0);
	}
}
