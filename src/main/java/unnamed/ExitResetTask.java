package unnamed;

import com.quaribex.app.Activities.Main;

/** Two seconds after a back press on Main, the next one no longer exits. */
public final class ExitResetTask implements Runnable {

	public final Main main;
	public final int kind;

	public ExitResetTask(Main main, int kind) {
		this.main = main;
		this.kind = kind;
	}

	@Override
	public void run() {
		main.exitPressed = false;
	}
}
