/*
 * Robolectric tests of StartScreen, where a code is entered and the terms box is ticked before
 * going on to Main. start() opens the screen, go() types a code, sets the box, presses go and runs
 * the looper, and settle() draws frames so the drawer can finish moving. The tests cover success,
 * both refusals, page order with back, and stored links with the drawer.
 */
package com.quaribex.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.quaribex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	static StartScreen start() {
		return Robolectric.buildActivity(StartScreen.class, new Intent().putExtra("", "://example.com/list")).setup().get();
	}

	/**
	 * The looper is run after the click so that the toast or the start of the next activity has
	 * taken place before the asserts.
	 */
	static void go(StartScreen screen, String code, boolean accepted) {
		screen.codeInput.setText(code);
		screen.doneCheckBox.setChecked(accepted);
		screen.findViewById(R.id.go).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws the screen frame by frame until the drawer's slide has settled. */
	static void settle(StartScreen screen) {
		// Each of 60 frames runs 16 ms of looper time and then draws the decor view onto a
		// 1080×1920 bitmap, about one second in all.
		android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
			screen.getWindow().getDecorView().draw(canvas);
		}
	}

	@Test
	public void withAnAcceptedValidCodeGoesOnToMainAndStoresIt() {
		StartScreen screen = start();
		go(screen, "://example.com/list", true);
		Intent main = shadowOf(screen).getNextStartedActivity();
		assertEquals(Main.class.getName(), main.getComponent().getClassName());
		assertEquals("://example.com/list", main.getStringExtra(""));
		// The accepted code is both passed to Main and kept in preferences.
		assertEquals("://example.com/list", screen.preferences.getString("", ""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void withoutTheBoxOrWithACodeThatIsNoValidLinkItSaysSoAndStays() {
		StartScreen screen = start();
		go(screen, "://example.com/list", false);
		assertEquals(screen.getString(R.string.accept_terms), ShadowToast.getTextOfLatestToast());
		// "example.com" is refused with the invalid-code toast even though the box is ticked.
		go(screen, "example.com", true);
		assertEquals(screen.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		// These helpers are also called directly: a host with no path is refused, and a null input
		// reads as an empty string.
		assertFalse(screen.isValidUrl("://example.com"));
		assertEquals("", screen.readText(null));
	}

	@Test
	public void anEmptyStoreShowsThePageTwoWithHiddenLinksAndBackReturnsToPageOneThenExits() {
		StartScreen screen = start();
		// With nothing stored, page two shows first with the telegram icon hidden; back goes to
		// page one, and a second back exits.
		assertEquals(View.VISIBLE, screen.secondPage.getVisibility());
		assertEquals(View.GONE, screen.firstPage.getVisibility());
		assertEquals(View.GONE, screen.telegramIcon.getVisibility());
		screen.onBackPressed();
		assertEquals(View.VISIBLE, screen.firstPage.getVisibility());
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void storedSettingsShowPageOneWithTheirLinksAndTheDrawerOpensAndCloses() {
		StartScreen first = start();
		// The first screen is used only to reach Preferences; a second screen is then started so
		// that it reads the stored link when it is created.
		first.preferences.putString("", "https://t.me/live");
		StartScreen screen = start();
		assertEquals(View.VISIBLE, screen.firstPage.getVisibility());
		screen.telegramIcon.performClick();
		assertEquals("https://t.me/live", shadowOf(screen).getNextStartedActivity().getDataString());
		// The same button both opens and closes the drawer, and settle() lets each slide finish
		// before the drawer is checked.
		screen.findViewById(R.id.main_open_drawer).performClick();
		settle(screen);
		assertTrue(screen.drawerLayout.isDrawerOpen(GravityCompat.START));
		screen.findViewById(R.id.main_open_drawer).performClick();
		settle(screen);
		assertFalse(screen.drawerLayout.isDrawerOpen(GravityCompat.START));
	}
}
