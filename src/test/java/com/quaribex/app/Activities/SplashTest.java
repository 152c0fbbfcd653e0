/*
 * Robolectric tests of both splash screens against the local Backend. next() waits for the intent
 * a splash starts, and failure() waits for its alert and checks that nothing was stored. The tests
 * cover a successful load that opens Main, an empty answer, and a refused connection.
 */
package com.quaribex.app.Activities;

import static com.quaribex.app.Activities.FragsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.quaribex.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.Backend;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * The backend's usual answer, which each splash should store and then pass on to Main.
	 */
	static final String TABS = "[{\"\": \"tabs/one.json\"}, {\"\": \"tabs/two.json\"}]";

	@BeforeClass
	public static void startBackend() throws Exception {
		Backend.start();
	}

	static Intent next(Activity splash) throws Exception {
		// peek leaves the intent in the queue until the wait succeeds; getNextStartedActivity then
		// takes it.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return shadowOf(splash).getNextStartedActivity();
	}

	static String failure(Class<? extends Activity> splash) throws Exception {
		Robolectric.buildActivity(splash).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// An empty store shows that a failed load writes no partial settings.
		assertTrue(new Preferences(dialog.getContext()).store.getAll().isEmpty());
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void theLauncherStoresTheSettingsAndOpensMainWithThem() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent main = next(splash);
		assertEquals(Main.class.getName(), main.getComponent().getClassName());
		assertEquals(TABS, main.getStringExtra(""));
		assertEquals(TABS, new Preferences(splash).getString("", ""));
		assertTrue(splash.isFinishing());
		// Main then shows what was stored
		assertEquals(2, Robolectric.buildActivity(Main.class, main).setup().get().tabs.getTabCount());
	}

	@Test
	public void versionBStoresTheSettingsAndOpensMainToo() throws Exception {
		Activity splash = Robolectric.buildActivity(com.quaribex.app.UI.Activities.Splash.class).setup().get();
		assertEquals(Main.class.getName(), next(splash).getComponent().getClassName());
		assertEquals(TABS, new Preferences(splash).getString("", ""));
	}

	@Test
	public void anEmptyAnswerShowsTheFailureAndStoresNothing() throws Exception {
		// Points the backend at a folder whose index.json holds an empty list. The usual folder is
		// restored in finally so later tests get the normal answer.
		Path empty = Files.createTempDirectory("backend");
		Files.writeString(empty.resolve("index.json"), "[]");
		Path data = Backend.data;
		Backend.data = empty;
		try {
			String message = failure(Splash.class);
			assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.splash_empty), message);
		} finally {
			Backend.data = data;
		}
	}

	@Test
	public void noAnswerShowsTheFailureInBothVersions() throws Exception {
		// With the backend stopped, connections are refused; it is restarted in finally for the
		// other tests.
		Backend.stop();
		try {
			assertTrue(failure(Splash.class).contains("Connection refused"));
			// Reset so that the second failure() reads the second splash's dialog rather than the
			// first one's.
			ShadowAlertDialog.reset();
			assertTrue(failure(com.quaribex.app.UI.Activities.Splash.class).contains("Connection refused"));
		} finally {
			Backend.start();
		}
	}
}
