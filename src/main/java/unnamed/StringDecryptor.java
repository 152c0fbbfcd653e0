package unnamed;

import android.content.Context;

/** Reveals the app's hidden strings. In this copy a hidden string is handed back as it is given. */
public class StringDecryptor {

	public StringDecryptor(Context context) {
	}

	public static String decrypt(String value) {
		return value;
	}
}
