package unnamed;

import android.app.Activity;
import android.view.View;

import com.quaribex.app.Activities.StartScreen;

/** StartScreen's set button (0: the code field takes the first of the links the splash handed on, page one shows), and its drawer's instagram (1), facebook (2) and terms (3) links. */
public final class ItemClickListener extends DrawerLink {

	public ItemClickListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 0, 8, 3, 7);
	}

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			StartScreen startScreen = (StartScreen) activity;
			startScreen.codeInput.setText(urls.length > 0 ? urls[0] : "");
			startScreen.firstPage.setVisibility(View.VISIBLE);
			startScreen.secondPage.setVisibility(View.GONE);
		} else {
			super.onClick(view);
		}
	}
}
