package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** UI.Activities.Splash's load of the settings, and the main screen's tabs read from them: a JSON list of tab objects. */
public final class TabStore {

	public static void load(Activity activity, LoadCallback callback) {
		new GroupLoader(activity).load(ApiConfig.baseUrl + StringDecoder.decode(""), callback, false);
	}

	public static ArrayList<TabItem> getTabs(Context context) {
		ArrayList<TabItem> tabs = new ArrayList<>();
		String json = new Preferences(context).getString(StringDecoder.decode(""), "");
		for (Object tab : MainThreadHandler.parseServers(json)) {
			HashMap map = (HashMap) tab;
			tabs.add(new TabItem(MainThreadHandler.getString(StringDecoder.decode(""), "", map), MainThreadHandler.getString(StringDecoder.decode(""), "", map), MainThreadHandler.getString(StringDecoder.decode(""), "", map)));
		}
		return tabs;
	}
}
