package unnamed;

/** The UI.Activities screens' name for {@link StringDecryptor#decrypt}. */
public final class StringDecoder {

	public static String decode(String value) {
		return StringDecryptor.decrypt(value);
	}
}
