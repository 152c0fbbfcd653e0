package unnamed;

import android.app.Activity;

/** The UI.Activities screens' name for {@link AppExitHelper#report}. */
public final class Transitions {

	public static void apply(Activity activity, String name) {
		AppExitHelper.report(activity, name);
	}
}
