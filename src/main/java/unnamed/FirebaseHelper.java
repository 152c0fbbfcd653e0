package unnamed;

import com.google.firebase.FirebaseApp;

/** The default FirebaseApp, which BaseActivity sets up from the settings in res/values. */
public final class FirebaseHelper {

	public static FirebaseApp get() {
		return FirebaseApp.getInstance();
	}
}
