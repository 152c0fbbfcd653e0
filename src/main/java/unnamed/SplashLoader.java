package unnamed;

import android.app.Activity;
import android.os.Handler;

/** The splash's start: while the settings load, the app's status is brought up to date from those stored before. */
public final class SplashLoader {

	public static final Handler handler = MainThreadHandler.mainHandler;

	public static void load(Preferences settings, Activity activity) {
		AppInfoUpdater.update(activity);
	}
}
