package unnamed;

import android.app.Activity;
import android.content.Context;

/** The app's status from its settings: while the app is not enabled, the maintenance notice and its message. */
public class AppInfoUpdater {

	public final Preferences prefs;

	public AppInfoUpdater(Context context) {
		prefs = new Preferences(context);
	}

	/** The same, from the stored settings, as the screens call it. */
	public static void update(Activity activity) {
		Preferences settings = new Preferences(activity);
		update(activity, settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getString(StringDecryptor.decrypt(""), ""), settings.getBoolean(StringDecryptor.decrypt(""), true));
	}

	public static void update(Activity activity, String message, String version, String link, boolean enabled) {
		Preferences prefs = new Preferences(activity);
		prefs.putBoolean(StringDecryptor.decrypt(""), !enabled);
		prefs.putString(StringDecryptor.decrypt(""), message);
	}
}
