package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.quaribex.app.Activities.Main;
import com.quaribex.app.Activities.StartScreen;

/**
 * The end of either splash: with a code among the stored settings the main screen opens with it, else
 * the start screen with the links it splits; the splash closes. A failure shows instead, and OK closes the app.
 */
public final class Finishable {

	public final Activity activity;
	public final Preferences prefs;
	public final ImageView logo;

	public Finishable(Activity activity, Preferences prefs, ImageView logo) {
		this.activity = activity;
		this.prefs = prefs;
		this.logo = logo;
	}

	public void finish() {
		String code = prefs.getString(StringDecryptor.decrypt(""), "");
		Class<?> next = code.isEmpty() ? StartScreen.class : Main.class;
		activity.startActivity(new Intent(activity, next).putExtra(StringDecryptor.decrypt(""), code));
		activity.finish();
	}

	public void finish(String title, String message) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finishAffinity())
				.show();
	}
}
