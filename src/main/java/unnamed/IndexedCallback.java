package unnamed;

import android.app.Activity;

/** UI.Activities.Main's steps by case: 20, Main's periodic step, brings the app's status up to date. */
public final class IndexedCallback implements Runnable {

	public final Activity activity;
	public final int kind;

	public IndexedCallback(Activity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void run() {
		AppInfoUpdater.update(activity);
	}
}
