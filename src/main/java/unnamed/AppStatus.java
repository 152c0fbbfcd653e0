/*
 * Gives the parent's settings a second field name, and forwards check's arguments unchanged to
 * update.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** The UI.Activities screens' name for {@link AppInfoUpdater}. */
public final class AppStatus extends AppInfoUpdater {

	public final Preferences preferences;

	public AppStatus(Context context) {
		super(context);
		// Both fields hold the one Preferences the parent built.
		preferences = prefs;
	}

	public static void check(Activity activity, String message, String version, String link, boolean enabled) {
		update(activity, message, version, link, enabled);
	}
}
