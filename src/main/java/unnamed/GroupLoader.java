package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Loads a JSON list from the backend in the background and hands it to the callback as a list of maps: on the main
 * thread where onMainThread says so, else on the loading thread; an answer that is no list is an empty list. A failed
 * request goes to onError on the main thread.
 */
public class GroupLoader {

	public final Context context;

	public GroupLoader(Context context) {
		this.context = context;
	}

	public void load(String url, LoadCallback callback, boolean onMainThread) {
		new Thread(() -> {
			List data;
			try {
				data = MainThreadHandler.parseServers(fetch(url));
			} catch (Exception error) {
				MainThreadHandler.mainHandler.post(() -> callback.onError(String.valueOf(error.getMessage())));
				return;
			}
			if (onMainThread) {
				MainThreadHandler.mainHandler.post(() -> callback.onLoaded(data));
			} else {
				callback.onLoaded(data);
			}
		}).start();
	}

	public static String fetch(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (connection.getResponseCode() >= 400) {
				throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			}
		} finally {
			connection.disconnect();
		}
	}
}
