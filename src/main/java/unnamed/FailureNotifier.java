package unnamed;

import com.quaribex.app.R;

/** Shows the splash's failure: 1 for a settings answer it could not read, 2 for an empty one. */
public final class FailureNotifier implements Runnable {

	public final Finishable finishable;
	public final int kind;

	public FailureNotifier(Finishable finishable, int kind) {
		this.finishable = finishable;
		this.kind = kind;
	}

	@Override
	public void run() {
		finishable.finish(finishable.activity.getString(R.string.splash_failed), finishable.activity.getString(kind == 2 ? R.string.splash_empty : R.string.splash_unreadable));
	}
}
