package unnamed;

import android.app.Activity;
import android.content.Context;

/** The app's status from its settings: the maintenance notice's flag and message. */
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

	/** While the app is not enabled, the settings' message becomes the maintenance notice's; its flag is the stored one. */
	public static void update(Activity activity, String message, String version, String link, boolean enabled) {
		if (!enabled) {
			new Preferences(activity).putString(StringDecryptor.decrypt(""), message);
		}
	}
}
