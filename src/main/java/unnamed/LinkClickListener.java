package unnamed;

import android.app.Activity;

/** The drawer's contact (0) and share (1) links on StartScreen. */
public final class LinkClickListener extends DrawerLink {

	public LinkClickListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 0, 4);
	}
}
