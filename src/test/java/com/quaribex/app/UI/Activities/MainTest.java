/*
 * Robolectric tests of the main activity that build Main, sometimes after storing a settings
 * string, then drive its tabs, group lists, link clicks and premium screen. Group lists load from
 * the local HTTP server that Backend.start runs once for the class, so tests poll with waitFor.
 * Started activities are read from the shadow's queue of started intents, and fragment work is
 * flushed by idling the main looper.
 */
package com.quaribex.app.UI.Activities;

import static com.quaribex.app.Activities.FragsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.quaribex.app.Activities.AllLists;
import com.quaribex.app.Activities.StartScreen;
import com.quaribex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import unnamed.LinkClickListener;
import unnamed.Preferences;
import unnamed.PremiumFragment;
import unnamed.Refreshable;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Settings for two tabs; the first test also expects the news text to equal this exact string.
	 */
	static final String TABS = "[{\"\": \"tabs/one.json\"}, {\"\": \"tabs/two.json\"}]";

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	/**
	 * With settings, writes them through the first instance's prefs and builds a second Main, so
	 * the checks run on an activity created after the write; null returns the first instance.
	 */
	static Main start(String settings) {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		if (settings != null) {
			main.prefs.putString("", settings);
			main = Robolectric.buildActivity(Main.class).setup().get();
		}
		return main;
	}

	/**
	 * Takes the fragment at index tab as that tab's page, so it relies on fragments being added in
	 * tab order; any other fragment type there throws ClassCastException.
	 */
	static LinearLayout groups(Main main, int tab) {
		return ((Refreshable) main.getSupportFragmentManager().getFragments().get(tab)).groups;
	}

	/**
	 * The click posts the fragment change; idling the looper runs it before the lookup by tag.
	 */
	static PremiumFragment premium(Main main) {
		main.premIcon.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (PremiumFragment) main.getSupportFragmentManager().findFragmentByTag("");
	}

	@Test
	public void showsTheStoredTabsWithGroupsNewsHighlightsAndExitsOnTheSecondBack() throws Exception {
		Main main = start(TABS);
		assertEquals(2, main.tabLayout.getTabCount());
		// The first tab's groups arrive asynchronously, so this polls until both are shown.
		waitFor(() -> groups(main, 0).getChildCount() == 2);
		groups(main, 0).getChildAt(0).performClick();
		assertEquals(AllLists.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.tabLayout.getTabAt(1).select();
		waitFor(() -> groups(main, 1).getChildCount() == 1);
		assertEquals(TABS, main.newsText.getText().toString());

		View tab = main.tabLayout.getTabAt(0).view;
		Drawable before = tab.getBackground();
		// Calling the listener directly imitates focus; the tab must swap in a different
		// background drawable.
		tab.getOnFocusChangeListener().onFocusChange(tab, true);
		assertNotSame(before, tab.getBackground());

		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void aSingleStoredTabOpensWithItsGroups() throws Exception {
		Main main = start("[{\"\": \"tabs/one.json\"}]");
		assertEquals(1, main.tabLayout.getTabCount());
		waitFor(() -> groups(main, 0).getChildCount() == 2);
	}

	@Test
	public void linksAreNumberedFromFacebookInVersionBAndFromContactOnTheStartScreen() {
		String[] links = {"contact", "telegram", "tiktok", "facebook", "share", "privacy", "dmca", "terms", "instagram"};
		Main main = start(null);
		// In Main, kind k opens links[(k + 3) % 9], so kind 0 gives links[3], facebook, and kind 6
		// wraps to links[0], contact; kind 1 lands on share, which opens a chooser, so its slot is
		// null.
		String[] expected = {"facebook", null, "privacy", "dmca", "terms", "instagram", "contact", "telegram", "tiktok"};
		for (int kind = 0; kind < 9; kind++) {
			new LinkClickListener(main, links, kind).onClick(null);
			Intent opened = shadowOf(main).getNextStartedActivity();
			if (kind == 1) {
				assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
			} else {
				assertEquals(expected[kind], opened.getDataString());
			}
		}
		// On StartScreen kind 0 opens links[0], contact, with no offset.
		Activity startScreen = Robolectric.buildActivity(StartScreen.class, new Intent().putExtra("", "")).setup().get();
		new LinkClickListener(startScreen, links, 0).onClick(null);
		assertEquals("contact", shadowOf(startScreen).getNextStartedActivity().getDataString());
	}

	@Test
	public void premiumWithNoSubscriptionStoredShowsExpiredAndClearsIt() {
		Main main = start(null);
		PremiumFragment premium = premium(main);
		assertEquals(main.getString(R.string.expired), premium.binding.statusText.getText().toString());
		assertEquals(View.VISIBLE, premium.binding.purchaseCard.getVisibility());
		assertEquals(View.GONE, premium.binding.activeCard.getVisibility());
		// With no settings stored, the fragment still writes an entry under the key in its store.
		assertTrue(premium.preferences.store.contains(""));
		premium.binding.closeButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(premium.isAdded());
	}

	@Test
	public void premiumWithStoredSettingsShowsTheOfferAndPurchaseGrantsNothing() {
		Main main = start("https://buy.example/premium");
		PremiumFragment premium = premium(main);
		assertEquals(main.getString(R.string.remove_ads_n_n_no_external_player_required_n_n_vip_servers), premium.binding.statusText.getText().toString());
		premium.binding.purchaseCard.performClick();
		assertEquals("https://buy.example/premium", shadowOf(main).getNextStartedActivity().getDataString());
		// A fresh Preferences still reads the same URL and the active card stays hidden, so
		// purchasing changes no state seen here.
		assertEquals("https://buy.example/premium", new Preferences(main).getString("", ""));
		assertEquals(View.GONE, premium.binding.activeCard.getVisibility());
	}
}
