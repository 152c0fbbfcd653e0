package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

/** The base of the app's screens: the default FirebaseApp is set up, from the settings in res/values, before each. */
public class BaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		FirebaseApp.initializeApp(this);
		super.onCreate(savedInstanceState);
	}
}
