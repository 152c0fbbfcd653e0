package unnamed;

import android.app.Activity;

/** The drawer's telegram (0) and privacy (1) links. */
public final class UrlClickListener extends DrawerLink {

	public UrlClickListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 1, 5);
	}
}
