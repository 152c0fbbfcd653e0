/*
 * Robolectric tests of the main screen against the local Backend. store() writes settings into
 * Preferences the way the splash does, and groups() reaches a tab page's groups layout through the
 * fragment manager. The tests cover two stored tabs and one stored tab with their groups, the news
 * text and links, refresh, exiting on a second back press, and an empty store.
 */
package com.quaribex.app.Activities;

import static com.quaribex.app.Activities.FragsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quaribex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.Preferences;
import unnamed.Refreshable;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Two tabs whose sources are backend paths. The same string also becomes the news text and the
	 * link targets checked below.
	 */
	static final String TABS = "[{\"\": \"tabs/one.json\"}, {\"\": \"tabs/two.json\"}]";

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	/** The settings as the splash stores them: with the hidden names, one string and one flag. */
	static void store(String settings) {
		Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
		preferences.putString("", settings);
		// Boolean.parseBoolean returns true only for "true", ignoring case, so storing the TABS
		// JSON sets the flag to false.
		preferences.putBoolean("", Boolean.parseBoolean(settings));
	}

	static LinearLayout groups(Main main, int tab) {
		// The manager's fragments are taken in tab order, and the cast exposes each page's groups
		// layout.
		return ((Refreshable) main.getSupportFragmentManager().getFragments().get(tab)).groups;
	}

	@Test
	public void showsTheStoredTabsWithTheirGroupsLinksNewsAndExitsOnTheSecondBack() throws Exception {
		store(TABS);
		// The settings are both stored and passed in the intent, as the splash does when it opens
		// Main.
		Main main = Robolectric.buildActivity(Main.class, new Intent().putExtra("", TABS)).setup().get();
		assertEquals(2, main.tabs.getTabCount());
		// tabs/one.json gives two groups; waitFor covers the background fetch.
		waitFor(() -> groups(main, 0).getChildCount() == 2);
		assertEquals("lists/sports.json", ((android.widget.TextView) groups(main, 0).getChildAt(0)).getText().toString());

		main.tabs.getTabAt(1).select();
		// isShown confirms that the pager has actually moved to page two, not just that its groups
		// have loaded.
		waitFor(() -> groups(main, 1).getChildCount() == 1 && groups(main, 1).isShown());
		assertEquals(1, main.pager.getCurrentItem());

		groups(main, 0).getChildAt(0).performClick();
		assertEquals(AllLists.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		assertEquals(View.VISIBLE, main.newsText.getVisibility());
		// The news text and the link targets all equal TABS because store() wrote that one string.
		assertEquals(TABS, main.newsText.getText().toString());
		assertEquals(View.VISIBLE, main.telegramButton.getVisibility());
		main.telegramButton.performClick();
		assertEquals(TABS, shadowOf(main).getNextStartedActivity().getDataString());
		main.shareButton.performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
		main.searchButton.performClick();
		assertEquals(AllLists.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.reportButton.performClick();
		assertEquals(TABS, shadowOf(main).getNextStartedActivity().getDataString());

		// Refresh reloads the page now showing, page two, so the first new request is for
		// tabs/two.json.
		int before = Backend.requests.size();
		main.findViewById(R.id.main_refresh).performClick();
		waitFor(() -> Backend.requests.size() > before);
		assertTrue(Backend.requests.get(before)[0].endsWith("tabs/two.json"));

		main.onBackPressed();
		// The looper is run so that the toast from the first back press is shown before it is
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
		assertTrue(!main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void aSingleStoredTabOpensWithItsGroups() throws Exception {
		String oneTab = "[{\"\": \"tabs/one.json\"}]";
		store(oneTab);
		Main main = Robolectric.buildActivity(Main.class, new Intent().putExtra("", oneTab)).setup().get();
		assertEquals(1, main.tabs.getTabCount());
		waitFor(() -> groups(main, 0).getChildCount() == 2);
	}

	@Test
	public void withAnEmptyStoreTheScreenOpensWithoutTabsNewsOrLinks() {
		// Nothing is stored in this test, and Robolectric starts each test with empty preferences,
		// so Main shows no tabs and hides the news and the telegram link.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(0, main.tabs.getTabCount());
		assertEquals(View.GONE, main.newsText.getVisibility());
		assertEquals(View.GONE, main.telegramButton.getVisibility());
	}

	@Test
	public void backTwiceMoreThanTwoSecondsApartDoesNotExit() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.onBackPressed();
		// Advancing the clock 2100 ms passes the two-second window, so the second back press
		// counts as a first one again.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
		main.onBackPressed();
		assertTrue(!main.isFinishing());
	}
}
