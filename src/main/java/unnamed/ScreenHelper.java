package unnamed;

import android.app.Activity;

import java.util.HashMap;

/** Logs the screen an activity shows, under the event name given. */
public final class ScreenHelper {

	public static void init(Activity activity, String name) {
		AppUtil.sendEvent(name, activity.getClass().getSimpleName(), new HashMap());
	}
}
