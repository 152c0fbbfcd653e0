package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebSettings;

/** Reads the web player's default user agent off the main thread once, then hands on to the callback. */
public final class UserAgentLoadTask extends AsyncTask<Void, Void, String> {

	public final Context context;
	public final LoadCallback callback;

	public UserAgentLoadTask(Context context, LoadCallback callback) {
		this.context = context.getApplicationContext();
		this.callback = callback;
	}

	@Override
	protected String doInBackground(Void... nothing) {
		return WebSettings.getDefaultUserAgent(context);
	}

	@Override
	protected void onPostExecute(String userAgent) {
		MainHandlerHolder.webUserAgents.add(userAgent);
		new PostRunnable(callback, 0).run();
	}
}
