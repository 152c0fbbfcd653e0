package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The splash's start: while the settings load, the app's status is brought up to date from those stored before. */
public final class SplashLoader {

	public static final Handler handler = new Handler(Looper.getMainLooper());

	public static void load(Preferences settings, Activity activity) {
		AppInfoUpdater.update(activity, settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getBoolean(StringDecryptor.decrypt(""), true));
	}
}
