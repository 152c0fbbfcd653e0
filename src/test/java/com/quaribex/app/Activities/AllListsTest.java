/*
 * Robolectric tests of the AllLists screen against the local Backend. start() opens AllLists on a
 * list URL and waits for the load to finish, and names() flattens the adapter's items so their
 * order can be compared. The first test covers loading, search filtering, both reload paths,
 * opening the player and going back. The second checks that a missing list gives a 404 toast and
 * no grid.
 */
package com.quaribex.app.Activities;

import static com.quaribex.app.Activities.FragsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quaribex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.Backend;
import unnamed.Links;

@RunWith(RobolectricTestRunner.class)
public class AllListsTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	static AllLists start(String url) throws Exception {
		AllLists allLists = Robolectric.buildActivity(AllLists.class, new Intent().putExtra("", url)).setup().get();
		// The progress bar going GONE is taken as the end of the load, whether it succeeded or
		// failed.
		waitFor(() -> allLists.progressBar.getVisibility() == View.GONE);
		return allLists;
	}

	static String names(AllLists allLists) {
		StringBuilder names = new StringBuilder();
		// Each name is followed by a semicolon, so an empty adapter gives an empty string and the
		// order shows plainly, as in "Sports Two;Sports One;".
		for (Object item : allLists.adapter.items) {
			names.append(((HashMap) item).get("name")).append(';');
		}
		return names.toString();
	}

	@Test
	public void showsTheVisibleItemsSearchesReloadsAndOpensThePlayer() throws Exception {
		AllLists allLists = start(Links.BASE_URL + "lists/sports.json");
		// The hidden item is dropped; the item without the field sorts first
		assertEquals("Sports Two;Sports One;", names(allLists));
		assertEquals(View.VISIBLE, allLists.recycler.getVisibility());

		allLists.searchView.setQuery("tru", false);
		// Filtering is not finished when setQuery returns, so waitFor polls until the adapter
		// holds the single match.
		waitFor(() -> allLists.adapter.items.size() == 1);
		assertEquals("Sports One;", names(allLists));
		allLists.searchView.setQuery("zz", false);
		waitFor(() -> allLists.noMatchesText.getVisibility() == View.VISIBLE);
		// Clearing the query is checked with no wait; the full list is expected back at once.
		allLists.searchView.setQuery("", false);
		assertEquals("Sports Two;Sports One;", names(allLists));

		// Backend request counts show that the refresh button and the swipe refresh each fetch the
		// list once more.
		int before = Backend.requests.size();
		allLists.findViewById(R.id.all_lists_refresh).performClick();
		waitFor(() -> allLists.progressBar.getVisibility() == View.GONE && Backend.requests.size() == before + 1);
		allLists.swipeRefresh.setRefreshing(true);
		// Calls the swipe listener directly, as a pull gesture would, after refreshing has been
		// turned on by hand.
		new unnamed.ActionTask(allLists, 13).onRefresh();
		waitFor(() -> !allLists.swipeRefresh.isRefreshing() && Backend.requests.size() == before + 2);

		// The recycler is measured and laid out by hand so that its rows exist as children that
		// can be clicked.
		allLists.recycler.measure(0, 0);
		allLists.recycler.layout(0, 0, 1000, 1000);
		// Given the order asserted above, child 1 is Sports One.
		allLists.recycler.getChildAt(1).performClick();
		Intent next = shadowOf(allLists).getNextStartedActivity();
		assertEquals(Frags.class.getName(), next.getComponent().getClassName());
		// The Frags intent carries the string "true" in one extra and the item's name under
		// "name".
		assertEquals("true", next.getStringExtra(""));
		assertEquals("Sports One", next.getStringExtra("name"));

		allLists.findViewById(R.id.all_lists_back).performClick();
		assertTrue(allLists.isFinishing());
	}

	@Test
	public void aListTheBackendDoesNotHaveGivesTheErrorAndNoGrid() throws Exception {
		AllLists allLists = start(Links.BASE_URL + "lists/none.json");
		assertEquals(View.GONE, allLists.recycler.getVisibility());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
		// When the fetch fails, no adapter is attached to the recycler at all.
		assertNull(allLists.recycler.getAdapter());
	}
}
