/*
 * A string and a boolean put under one key both read back, and the boolean sits in store under
 * keyFor of that key, so keyFor gives the name actually stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void aStringAndAFlagUnderOneKeyBothReadBack() {
		Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
		preferences.putString("", "news");
		preferences.putBoolean("", true);
		assertEquals("news", preferences.getString("", ""));
		assertTrue(preferences.getBoolean("", false));
		assertTrue(preferences.store.getBoolean(preferences.keyFor(""), false));
	}
}
