package unnamed;

import android.app.Activity;

/** The drawer's tiktok (0) and dmca (1) links. */
public final class ShareClickListener extends DrawerLink {

	public ShareClickListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, 2, 6);
	}
}
