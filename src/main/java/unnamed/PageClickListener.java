package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaribex.app.Activities.Main;
import com.quaribex.app.Activities.StartScreen;
import com.quaribex.app.R;

/**
 * StartScreen's go (0): with the terms accepted and a code that is a valid link, the code is stored and the main
 * screen opens with it; else it says what is missing. Privacy (1) and report (2) open their links of the settings.
 */
public final class PageClickListener implements View.OnClickListener {

	public final StartScreen startScreen;
	public final int kind;

	public PageClickListener(StartScreen startScreen, int kind) {
		this.startScreen = startScreen;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind != 0) {
			startScreen.openUrl(startScreen.preferences.getString(StringDecryptor.decrypt(""), ""));
			return;
		}
		String code = startScreen.readText(startScreen.codeInput);
		if (!startScreen.doneCheckBox.isChecked()) {
			startScreen.viewHelper.showToast(startScreen.getString(R.string.accept_terms));
		} else if (!startScreen.isValidUrl(code)) {
			startScreen.viewHelper.showToast(startScreen.getString(R.string.invalid_code));
		} else {
			startScreen.preferences.putString(StringDecryptor.decrypt(""), code);
			StartScreen.startActivityLogged(startScreen, new Intent(startScreen, Main.class).putExtra(StringDecryptor.decrypt(""), code));
			startScreen.finish();
		}
	}
}
