package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The main thread's handler, and the web player's default user agent once UserAgentLoadTask has read it. */
public final class MainHandlerHolder {

	public static final Handler handler = MainThreadHandler.mainHandler;

	public static final List<String> webUserAgents = new CopyOnWriteArrayList<>();
}
