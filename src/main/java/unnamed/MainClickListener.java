package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.quaribex.app.UI.Activities.Main;

/**
 * UI.Activities.Main's buttons: the maintenance notice's OK (0) and off (3) close the app; 1 opens the drawer; 2 reloads
 * the current tab; 4 opens the premium screen; 5 the report link of the settings; 6 the search list.
 */
public final class MainClickListener implements View.OnClickListener {

	public final Main main;
	public final int kind;

	public MainClickListener(Main main, int kind) {
		this.main = main;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
			case 3:
				main.finishAffinity();
				break;
			case 1:
				main.drawerLayout.openDrawer(GravityCompat.START);
				break;
			case 2:
				main.showFragment(main.index, true);
				break;
			case 4:
				new PremiumFragment().show(main.getSupportFragmentManager(), StringDecoder.decode(""));
				break;
			case 5:
				main.openUrl(main.prefs.getString(StringDecoder.decode(""), ""));
				break;
			default:
				main.openList(StringDecoder.decode(""));
				break;
		}
	}
}
