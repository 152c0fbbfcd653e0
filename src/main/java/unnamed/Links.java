package unnamed;

/** Where the app's backend is: the system property backend.url, else the stub backend on this machine. */
public final class Links {

	public static final String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8765/");
}
