package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings. Flags sit under {@link #keyFor}, so a string and a flag under one key never meet. */
public class Preferences {

	public final SharedPreferences store;

	public Preferences(Context context) {
		store = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public String keyFor(String key) {
		return key + "#flag";
	}

	public String getString(String key, String fallback) {
		return store.getString(key, fallback);
	}

	public boolean getBoolean(String key, boolean fallback) {
		return store.getBoolean(keyFor(key), fallback);
	}

	public void putString(String key, String value) {
		store.edit().putString(key, value).apply();
	}

	public void putBoolean(String key, boolean value) {
		store.edit().putBoolean(keyFor(key), value).apply();
	}
}
