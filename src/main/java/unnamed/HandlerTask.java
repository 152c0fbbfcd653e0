package unnamed;

import android.app.Activity;
import android.os.Handler;

/** The UI.Activities screens' name for {@link RepeatingTask}. */
public final class HandlerTask extends RepeatingTask {

	public final int kind;

	public HandlerTask(int kind) {
		this.kind = kind;
	}

	public void bind(Activity activity, Handler handler, Runnable step) {
		start(activity, handler, step);
	}
}
