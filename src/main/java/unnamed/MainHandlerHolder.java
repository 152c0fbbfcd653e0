package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The main thread's handler, and the web player's default user agent once ServerLoadTask has read it. */
public final class MainHandlerHolder {

	public static final Handler handler = new Handler(Looper.getMainLooper());

	public static final List<String> pending = new CopyOnWriteArrayList<>();
}
