package unnamed;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A server's request headers, given as a JSON object, and the player's default user agent. */
public final class ServerParser {

	/**
	 * Stays empty until getInstance first builds the instance.
	 */
	public static String defaultUserAgent = "";

	private static ServerParser instance;

	private ServerParser() {
		// The constructor fills this static field, so it takes its value only through getInstance.
		defaultUserAgent = "ExoPlayerLib/" + ExoPlayerLibraryInfo.VERSION;
	}

	public static synchronized ServerParser getInstance() {
		if (instance == null) {
			instance = new ServerParser();
		}
		return instance;
	}

	/**
	 * Any exception, such as text that is not a JSON object, ends the loop; keys already copied
	 * stay in the map, and no headers give an empty map.
	 */
	public static HashMap parseHeaders(String headers) {
		HashMap<String, String> map = new HashMap<>();
		try {
			JSONObject json = new JSONObject(headers);
			for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
				String key = keys.next();
				map.put(key, json.getString(key));
			}
		} catch (Exception notJson) {
			// no headers
		}
		return map;
	}

	/**
	 * Keys and values alternate, so a map of n entries gives 2n slots; for example, one Referer
	 * entry gives the array Referer, then its value.
	 */
	public static String[] toHeaderArray(HashMap headers) {
		String[] array = new String[headers.size() * 2];
		int index = 0;
		for (Object entry : headers.entrySet()) {
			array[index++] = String.valueOf(((Map.Entry) entry).getKey());
			array[index++] = String.valueOf(((Map.Entry) entry).getValue());
		}
		return array;
	}
}
