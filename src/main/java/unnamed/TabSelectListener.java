/*
 * Keeps a pager in step with Main's tab bar: selecting a tab moves the Main it was built with,
 * from either package, to the page at that tab's position. Unselecting or reselecting a tab does
 * nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.quaribex.app.Activities.Main;

/** Main's tab bar, in either package: a selected tab moves the pager to its page. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

	/**
	 * Declared as Object because it can hold either Main class; onTabSelected tells them apart
	 * with instanceof.
	 */
	public final Object main;

	public TabSelectListener(Main main) {
		this.main = main;
	}

	/**
	 * The kind argument is not stored.
	 */
	public TabSelectListener(com.quaribex.app.UI.Activities.Main main, int kind) {
		this.main = main;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		if (main instanceof Main) {
			((Main) main).pager.setCurrentItem(tab.getPosition());
		} else {
			((com.quaribex.app.UI.Activities.Main) main).pager.setCurrentItem(tab.getPosition());
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
