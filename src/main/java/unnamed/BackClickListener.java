package unnamed;

import android.app.Activity;
import android.view.View;

/** A screen's back button: the same as the back key. */
public final class BackClickListener implements View.OnClickListener {

	public final Activity activity;
	public final int kind;

	public BackClickListener(Activity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
