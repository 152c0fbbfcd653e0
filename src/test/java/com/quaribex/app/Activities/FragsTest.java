/*
 * Robolectric tests of the Frags player screen and its PlayerFragment against the local Backend,
 * which records each request as a path and a user agent. waitFor, which the other test classes
 * reuse, runs the main looper and polls a condition. The tests cover a two-server list, a plain
 * data URI, a servers string that is not a list, and a server that calls for the web player.
 */
package com.quaribex.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.Backend;
import unnamed.Links;
import unnamed.MaxAdHolder;
import unnamed.PlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class FragsTest {

	static final String FIRST = Links.BASE_URL + "media/tone.wav";
	static final String SECOND = Links.BASE_URL + "media/tone2.wav";

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	/**
	 * Polls up to 200 times, 25 ms apart (about 5 s), running pending main-looper tasks before
	 * each sleep. The final assert fails the test if the condition never became true.
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Counts recorded requests whose path ends the given URL and whose user agent equals the given
	 * one; at least two are needed.
	 */
	static boolean requested(String url, String userAgent) {
		return Backend.requests.stream().filter(r -> url.endsWith(r[0]) && userAgent.equals(r[1])).count() >= 2;
	}

	static long playbackThreads() {
		// Counts live ExoPlayer playback threads by name, so a test can see how many players exist
		// at a time.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().equals("ExoPlayer:Playback")).count();
	}

	static ActivityController<Frags> start(Intent intent) {
		return Robolectric.buildActivity(Frags.class, intent).setup();
	}

	static PlayerFragment player(Frags frags) {
		return (PlayerFragment) frags.getSupportFragmentManager().findFragmentById(com.quaribex.app.R.id.fragment_placeholder);
	}

	@Test
	public void playsTheFirstOfTwoServersSwitchesWithOnePlayerShowsTracksAndLeavesNoneOnBack() throws Exception {
		// Threads left by earlier tests are counted first, so only this test's players are
		// measured against that baseline.
		long others = playbackThreads();
		Backend.requests.clear();
		// SECOND is listed first, yet the first assertion expects FIRST to play.
		String servers = "[{\"\": \"" + SECOND + "\"}, {\"\": \"" + FIRST + "\"}]";
		ActivityController<Frags> controller = start(new Intent().putExtra("", servers));
		Frags frags = controller.get();
		PlayerFragment fragment = player(frags);
		assertEquals(2, fragment.serversContainer.getChildCount());
		// The servers are ordered by their field, and the first one plays: resolved, then fetched by the player
		waitFor(() -> requested(FIRST, FIRST) && fragment.player != null);
		assertEquals(FIRST, PlayerFragment.mediaUrl);

		// Button 1 switches playback to SECOND.
		fragment.serverButtons[1].performClick();
		waitFor(() -> requested(SECOND, SECOND) && fragment.player != null);
		// One thread above the baseline shows that switching servers released the old player
		// instead of adding a second one.
		waitFor(() -> playbackThreads() == others + 1 && fragment.settingsButton.isEnabled());

		fragment.settingsButton.performClick();
		TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
		assertEquals("Audio", title.getText().toString());

		// Back finishes the screen and clears the fragment's player at once; the playback thread
		// ends only after destroy, so that is waited for separately.
		frags.getOnBackPressedDispatcher().onBackPressed();
		assertTrue(frags.isFinishing());
		assertNull(fragment.player);
		controller.pause().stop().destroy();
		waitFor(() -> playbackThreads() == others);
	}

	@Test
	public void aDataUriIsResolvedOncePlaysWithoutServerButtonsAndBackShowsAReadyInterstitial() throws Exception {
		Backend.requests.clear();
		// PlayerFragment.userAgent is static and shared between tests, so it is reset before this
		// screen starts.
		PlayerFragment.userAgent = "";
		// The media URL arrives as ACTION_VIEW data instead of a servers list, so no server
		// buttons are built.
		Frags frags = start(new Intent(Intent.ACTION_VIEW, Uri.parse(FIRST))).get();
		PlayerFragment fragment = player(frags);
		waitFor(() -> fragment.player != null && Backend.requests.stream().anyMatch(r -> r[1].startsWith("ExoPlayer")));
		assertEquals(0, fragment.serversContainer.getChildCount());
		assertNotNull(fragment.player.getCurrentMediaItem());
		// The resolve is a plain Java request; the player's fetch names ExoPlayer
		assertEquals(1, Backend.requests.stream().filter(r -> r[1].startsWith("Java/")).count());

		boolean[] shown = {false};
		// A stub interstitial reports that it is ready and records the showAd call. The static
		// holder is cleared in finally so that other tests see no interstitial.
		MaxAdHolder.interstitial = new MaxInterstitialAd() {
			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void showAd() {
				shown[0] = true;
			}
		};
		try {
			frags.getOnBackPressedDispatcher().onBackPressed();
		} finally {
			MaxAdHolder.interstitial = null;
		}
		assertTrue(shown[0] && frags.isFinishing());
	}

	@Test
	public void serversThatAreNoJsonListGiveNoButtons() {
		// A servers string that is not JSON gives no buttons, and the screen still starts.
		Frags frags = start(new Intent().putExtra("", "not a list")).get();
		assertEquals(0, player(frags).serversContainer.getChildCount());
	}

	@Test
	public void aServerWhoseHeadersAskForTheWebPlayerShowsIt() throws Exception {
		// The single server's value is itself an escaped JSON object, and the test only checks
		// that the web player replaces the native player view.
		Frags frags = start(new Intent().putExtra("", "[{\"\": \"{\\\"\\\": \\\"\\\"}\"}]")).get();
		PlayerFragment fragment = player(frags);
		assertEquals(View.VISIBLE, fragment.webPlayer.getVisibility());
		assertEquals(View.GONE, fragment.playerView.getVisibility());
		waitFor(() -> fragment.progressBar.getVisibility() == View.GONE);
	}
}
