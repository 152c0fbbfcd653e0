package unnamed;

import android.view.View;

import com.quaribex.app.Activities.StartScreen;

/** StartScreen's dmca text (0) opens its link of the settings; the drawer's off icon (1) closes the app. */
public final class ActionClickListener implements View.OnClickListener {

	public final StartScreen startScreen;
	public final int kind;

	public ActionClickListener(StartScreen startScreen, int kind) {
		this.startScreen = startScreen;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			startScreen.openUrl(startScreen.preferences.getString(StringDecryptor.decrypt(""), ""));
		} else {
			startScreen.finishAffinity();
		}
	}
}
