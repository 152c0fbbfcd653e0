package unnamed;

import android.app.Activity;
import android.os.Handler;

/** Runs a step now and once a minute after, until its screen closes. */
public class RepeatingTask implements Runnable {

	public static final long INTERVAL_MS = 60_000L;

	public Activity activity;
	public Handler handler;
	public Runnable step;

	public void start(Activity activity, Handler handler, Runnable step) {
		this.activity = activity;
		this.handler = handler;
		this.step = step;
	}

	@Override
	public void run() {
		if (activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		step.run();
		handler.postDelayed(this, INTERVAL_MS);
	}
}
