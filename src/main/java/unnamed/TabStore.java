package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** The main screen's tabs, read from the stored settings: a JSON list of tab objects. */
public final class TabStore {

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
