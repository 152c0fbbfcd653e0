/*
 * Each instance serves one of Main's two menu buttons, choosing its action from the kind fixed
 * when it is built.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.quaribex.app.Activities.Main;

/** Main's menu: 0 (off) closes the app, 1 opens the drawer. */
public final class MenuClickListener implements View.OnClickListener {

	public final Main main;
	public final int kind;

	public MenuClickListener(Main main, int kind) {
		this.main = main;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			// finishAffinity also finishes the activities beneath this one in its task.
			main.finishAffinity();
		} else {
			// Every kind other than 0 lands here.
			main.parentDrawer.openDrawer(GravityCompat.START);
		}
	}
}
