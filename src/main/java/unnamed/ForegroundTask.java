package unnamed;

import android.app.Activity;

/** The UI.Activities screens' name for {@link KeepScreenOnTask}, whose running it calls active. */
public final class ForegroundTask extends KeepScreenOnTask {

	public static ForegroundTask instance;

	public boolean active;

	public ForegroundTask(Activity activity) {
		super(activity);
	}

	public static ForegroundTask getInstance(Activity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new ForegroundTask(activity);
		}
		return instance;
	}

	@Override
	public void run() {
		running = active;
		super.run();
	}
}
