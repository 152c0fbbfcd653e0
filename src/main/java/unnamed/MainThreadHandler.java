package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.quaribex.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The screens' shared view and data helpers. */
public class MainThreadHandler {

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public final Activity activity;

	public MainThreadHandler(Activity activity) {
		this.activity = activity;
	}

	public void showToast(String message) {
		mainHandler.post(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
	}

	/** A focusable view's rounded background, with no border until it has focus. */
	public static void styleFocusable(View view, int radius, int borderWidth) {
		styleButton(view, radius, borderWidth, Color.TRANSPARENT, Color.TRANSPARENT);
		view.setFocusable(true);
	}

	/** A card's corner radius and background colour, or a view's rounded background with a border colour. */
	public static void styleView(View view, int radius, int borderColor, int backgroundColor) {
		if (view instanceof CardView) {
			((CardView) view).setRadius(radius);
			((CardView) view).setCardBackgroundColor(backgroundColor);
		} else {
			styleClickable(view, radius, 0, borderColor);
		}
	}

	/** A number of seconds as text; anything else is 0. */
	public static long toLong(String value) {
		try {
			return Long.parseLong(value.trim());
		} catch (Exception notANumber) {
			return 0L;
		}
	}

	/** Seconds left, as days, hours and minutes. */
	public static String formatRemainingTime(Context context, long seconds) {
		return context.getString(R.string.remaining_time, seconds / 86400L, seconds % 86400L / 3600L, seconds % 3600L / 60L);
	}

	/** Clears what a hidden tab page was animating. */
	public static void resetView(View view) {
		view.clearAnimation();
	}

	/** A clickable view's rounded background: its corner radius, border width and border colour. */
	public static void styleClickable(View view, int radius, int borderWidth, int borderColor) {
		styleButton(view, radius, borderWidth, borderColor, Color.TRANSPARENT);
		view.setClickable(true);
	}

	public static String getString(String key, String fallback, Map map) {
		Object value = map == null ? null : map.get(key);
		return value == null ? fallback : value.toString();
	}

	public static String getValue(String key, String fallback, Map map) {
		return getString(key, fallback, map);
	}

	/** A JSON list of objects as a list of maps; anything else is an empty list. */
	public static ArrayList parseServers(String json) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.optJSONObject(i);
				if (object == null) {
					continue;
				}
				HashMap<String, Object> map = new HashMap<>();
				for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
					String key = keys.next();
					Object value = object.get(key);
					map.put(key, value instanceof JSONObject || value instanceof JSONArray ? value.toString() : value);
				}
				list.add(map);
			}
		} catch (Exception notAList) {
			list.clear();
		}
		return list;
	}

	/** A rounded background with a border; a border width of 0 or less leaves the border out. */
	public static void styleButton(View view, int radius, int borderWidth, int borderColor, int backgroundColor) {
		GradientDrawable background = new GradientDrawable();
		background.setCornerRadius(radius);
		if (borderWidth > 0) {
			background.setStroke(borderWidth, borderColor);
		}
		background.setColor(backgroundColor);
		view.setBackground(background);
	}
}
