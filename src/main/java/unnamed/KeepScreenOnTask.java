package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the main screen awake while it runs; after the first back press, while the app may exit, it lets it sleep. */
public class KeepScreenOnTask implements Runnable {

	public static KeepScreenOnTask instance;

	public final Activity activity;
	public boolean running;

	public KeepScreenOnTask(Activity activity) {
		this.activity = activity;
	}

	public static KeepScreenOnTask getInstance(Activity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new KeepScreenOnTask(activity);
		}
		return instance;
	}

	@Override
	public void run() {
		if (running) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
