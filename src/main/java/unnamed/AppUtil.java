package unnamed;

import android.util.Log;

import java.util.Map;

/** The app's event log. */
public final class AppUtil {

	/** Logs an app event with its value and the fields it concerns. */
	public static void sendEvent(String name, String value, Map fields) {
		Log.i("AppUtil", "event " + name + " = " + value + " " + fields);
	}
}
