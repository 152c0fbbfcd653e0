/*
 * Checks two player helpers: parsing header JSON and flattening it to alternating names and
 * values, and the FieldComparator ordering modes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

	@Test
	public void headersAreAJsonObjectAndAnythingElseIsNone() {
		HashMap headers = ServerParser.parseHeaders("{\"Referer\": \"http://a/\"}");
		assertEquals("http://a/", headers.get("Referer"));
		assertArrayEquals(new String[]{"Referer", "http://a/"}, ServerParser.toHeaderArray(headers));
		// Text that is not a JSON object yields an empty map rather than an error.
		assertTrue(ServerParser.parseHeaders("http://a/").isEmpty());
	}

	@Test
	public void serversSortNumbersByValueAndTextAlphabetically() {
		List<HashMap> servers = new ArrayList<>();
		for (String order : new String[]{"10", "9", "b", "A"}) {
			HashMap server = new HashMap();
			server.put("", order);
			servers.add(server);
		}
		// Sorting a subList reorders the backing list in place, so numbers (slots 0–1) and text
		// (slots 2–3) are sorted separately; mode 1 puts 9 before 10 by value and A before b.
		Collections.sort(servers.subList(0, 2), new FieldComparator("", 1));
		Collections.sort(servers.subList(2, 4), new FieldComparator("", 1));
		assertEquals("9", servers.get(0).get(""));
		assertEquals("A", servers.get(2).get(""));
		// Mode 0 on the same pair gives the opposite order, with 10 first.
		Collections.sort(servers.subList(0, 2), new FieldComparator("", 0));
		assertEquals("10", servers.get(0).get(""));
	}
}
