package unnamed;

import android.view.View;

import com.quaribex.app.Activities.Main;

/** Main's buttons: 0 reloads the current tab, 1 opens the report link of the settings. */
public final class IndexedClickListener implements View.OnClickListener {

	public final Main main;
	public final int kind;

	public IndexedClickListener(Main main, int kind) {
		this.main = main;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			main.showTab(main.currentTab, true);
		} else {
			main.openUrl(main.settings.getString(StringDecryptor.decrypt(""), ""));
		}
	}
}
