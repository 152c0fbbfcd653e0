package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, for the splash's steps. */
public final class UiThread {

	public static final Handler handler = new Handler(Looper.getMainLooper());
}
