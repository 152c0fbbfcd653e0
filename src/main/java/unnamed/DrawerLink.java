package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaribex.app.Activities.Main;
import com.quaribex.app.Activities.StartScreen;

/**
 * A drawer icon's link, opened through its screen's openUrl. The links come in the screens' order: contact,
 * telegram, tiktok, facebook, share, privacy, dmca, terms, instagram; each listener's cases pick from them.
 */
abstract class DrawerLink implements View.OnClickListener {

	public final Activity activity;
	public final String[] urls;
	public final int kind;
	public final int link;

	DrawerLink(Activity activity, String[] urls, int kind, int... links) {
		this.activity = activity;
		this.urls = urls;
		this.kind = kind;
		this.link = links[kind];
	}

	@Override
	public void onClick(View view) {
		if (link == 4) {
			Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, urls[link]);
			activity.startActivity(Intent.createChooser(share, null));
		} else if (activity instanceof Main) {
			((Main) activity).openUrl(urls[link]);
		} else if (activity instanceof com.quaribex.app.UI.Activities.Main) {
			((com.quaribex.app.UI.Activities.Main) activity).openUrl(urls[link]);
		} else if (activity instanceof StartScreen) {
			((StartScreen) activity).openUrl(urls[link]);
		}
	}
}
