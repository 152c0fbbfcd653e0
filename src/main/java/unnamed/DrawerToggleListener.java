package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.quaribex.app.Activities.StartScreen;

/** StartScreen's contact card (0) opens the drawer of contact links; its drawer button (1) opens or closes it. */
public final class DrawerToggleListener implements View.OnClickListener {

	public final StartScreen startScreen;
	public final int kind;

	public DrawerToggleListener(StartScreen startScreen, int kind) {
		this.startScreen = startScreen;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 1 && startScreen.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			startScreen.drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			startScreen.drawerLayout.openDrawer(GravityCompat.START);
		}
	}
}
