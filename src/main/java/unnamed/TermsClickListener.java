package unnamed;

import android.view.View;

import com.quaribex.app.Activities.AllLists;

/** Clicks by case: 0 reloads AllLists' list. */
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
		}
	}
}
