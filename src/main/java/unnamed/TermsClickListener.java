package unnamed;

import android.app.Activity;
import android.view.View;

import com.quaribex.app.Activities.AllLists;
import com.quaribex.app.Activities.StartScreen;

/** Clicks by case: 0 reloads AllLists' list; 1 opens StartScreen's terms link of the settings; 3 (the maintenance notice's OK) closes the app. */
public final class TermsClickListener implements View.OnClickListener {

	public final Object target;
	public final int kind;

	public TermsClickListener(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				((AllLists) target).loadGroups(((AllLists) target).groupName);
				break;
			case 1:
				((StartScreen) target).openUrl(((StartScreen) target).preferences.getString(StringDecryptor.decrypt(""), ""));
				break;
			case 3:
				((Activity) target).finishAffinity();
				break;
		}
	}
}
