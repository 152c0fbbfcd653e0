package unnamed;

import android.app.Activity;

/** The drawer's contact (0), share (1) and instagram (2) links. */
public final class ButtonSocialListener extends DrawerLink {

	public ButtonSocialListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 0, 4, 8);
	}
}
