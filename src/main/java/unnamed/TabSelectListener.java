package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.quaribex.app.Activities.Main;

/** Main's tab bar: a selected tab moves the pager to its page. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

	public final Main main;

	public TabSelectListener(Main main) {
		this.main = main;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		main.pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
