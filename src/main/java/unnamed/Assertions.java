package unnamed;

import android.app.Activity;

/** Version B's name for {@link ActivityHelper}. */
public final class Assertions extends ActivityHelper {

	public static void prepare(Activity activity) {
		setup(activity);
	}
}
