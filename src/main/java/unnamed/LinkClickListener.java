package unnamed;

import android.app.Activity;

import com.quaribex.app.Activities.StartScreen;

/**
 * The drawer's links. StartScreen numbers its contact (0) and share (1) links; UI.Activities.Main numbers all nine from
 * facebook (0): share, privacy, dmca, terms, instagram, contact, telegram, tiktok (8).
 */
public final class LinkClickListener extends DrawerLink {

	public LinkClickListener(Activity activity, String[] urls, int kind) {
		super(activity, urls, kind, activity instanceof StartScreen ? new int[]{0, 4} : new int[]{3, 4, 5, 6, 7, 8, 0, 1, 2});
	}
}
