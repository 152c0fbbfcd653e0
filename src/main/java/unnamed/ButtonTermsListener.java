package unnamed;

import android.app.Activity;

/** The drawer's facebook (0) and terms (1) links. */
public final class ButtonTermsListener extends DrawerLink {

	public ButtonTermsListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 3, 7);
	}
}
