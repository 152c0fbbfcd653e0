package unnamed;

import android.content.Context;

import java.util.List;

/** Reveals the app's hidden strings. In this copy a hidden string is handed back as it is given. */
public class StringDecryptor {

	public StringDecryptor(Context context) {
	}

	public static String decrypt(String value) {
		return value;
	}

	/** The main screen's tabs, as {@link TabStore#getTabs} reads them. */
	public static List getTabs(Context context) {
		return TabStore.getTabs(context);
	}
}
