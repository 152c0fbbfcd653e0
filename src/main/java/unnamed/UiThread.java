package unnamed;

import android.os.Handler;

/** The main thread's handler, for the splash's steps. */
public final class UiThread {

	public static final Handler handler = MainThreadHandler.mainHandler;
}
