package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler for the app's background steps. */
public final class AppUtil {

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
