package unnamed;

/** Hands a finished load to its callback on the main thread. */
public final class PostRunnable implements Runnable {

	public final LoadCallback callback;
	public final int type;

	public PostRunnable(LoadCallback callback, int type) {
		this.callback = callback;
		this.type = type;
	}

	@Override
	public void run() {
		callback.onSuccess();
	}
}
