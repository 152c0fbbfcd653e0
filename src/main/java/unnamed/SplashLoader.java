package unnamed;

import android.app.Activity;

/** The splash's start: while the settings load, the app's status is brought up to date from those stored before. */
public final class SplashLoader {

	public static void load(Preferences settings, Activity activity) {
		AppInfoUpdater.update(activity);
	}
}
