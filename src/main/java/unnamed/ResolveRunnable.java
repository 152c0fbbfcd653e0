/*
 * Opens the request's link with its headers on the calling thread and reads the response code. The
 * URL the connection ends on goes into PlayerFragment's shared mediaUrl, then success or the error
 * message is posted to the main handler for the callback.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Resolves a link over HTTP in the background (its redirects followed) and hands the final one to the player. */
public final class ResolveRunnable implements Runnable {

	public final ResolveRequest request;
	public final LoadCallback callback;
	public final int type;

	public ResolveRunnable(ResolveRequest request, LoadCallback callback, int type) {
		this.request = request;
		this.callback = callback;
		this.type = type;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.setInstanceFollowRedirects(true);
			for (Object entry : request.headers.entrySet()) {
				connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
			}
			// Set after the request's own headers, so this replaces any User-Agent those headers
			// gave.
			if (!PlayerFragment.userAgent.isEmpty()) {
				connection.setRequestProperty("User-Agent", PlayerFragment.userAgent);
			}
			int code = connection.getResponseCode();
			// Read after getResponseCode, so it is the URL the connection ended on after any
			// redirects it followed.
			String resolved = connection.getURL().toString();
			connection.disconnect();
			// The connection is already closed, so a code of 400 or more becomes an error.
			if (code >= 400) {
				throw new java.io.IOException("HTTP " + code + " for " + request.url);
			}
			PlayerFragment.mediaUrl = resolved;
			MainHandlerHolder.handler.post(new PostRunnable(callback, type));
		} catch (Exception error) {
			// String.valueOf turns a null message into the text "null" instead of passing null on.
			MainHandlerHolder.handler.post(() -> callback.onError(String.valueOf(error.getMessage())));
		}
	}
}
