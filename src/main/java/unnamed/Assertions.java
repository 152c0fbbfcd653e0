package unnamed;

import android.app.Activity;

/** The UI.Activities screens' name for {@link ActivityHelper}. */
public final class Assertions extends ActivityHelper {

	public static void prepare(Activity activity) {
		setup(activity);
	}
}
