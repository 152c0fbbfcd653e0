package unnamed;

import android.app.Activity;

/** Steps by case: 10 brings the app's status up to date from the stored settings. */
public final class ResultHandler implements Runnable {

	public final Object target;
	public final int kind;

	public ResultHandler(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void run() {
		switch (kind) {
			case 10:
				AppInfoUpdater.update((Activity) target);
				break;
		}
	}
}
