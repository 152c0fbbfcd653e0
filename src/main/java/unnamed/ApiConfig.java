package unnamed;

/** The UI.Activities screens' name for {@link Links#BASE_URL}. */
public final class ApiConfig {

	public static final String baseUrl = Links.BASE_URL;
}
