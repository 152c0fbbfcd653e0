package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the main screen awake while it runs; after the first back press, while the app may exit, it lets it sleep. */
public class ExitCountdown implements Runnable {

	public static ExitCountdown instance;

	public final Activity activity;
	public boolean running;

	public ExitCountdown(Activity activity) {
		this.activity = activity;
	}

	public static ExitCountdown getInstance(Activity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new ExitCountdown(activity);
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
