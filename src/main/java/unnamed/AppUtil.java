package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.Map;

/** The main thread's handler for the app's background steps, and the app's event log. */
public final class AppUtil {

	public static final Handler mainHandler = MainThreadHandler.mainHandler;

	/** Logs an app event with its value and the fields it concerns. */
	public static void sendEvent(String name, String value, Map fields) {
		Log.i("AppUtil", "event " + name + " = " + value + " " + fields);
	}
}
