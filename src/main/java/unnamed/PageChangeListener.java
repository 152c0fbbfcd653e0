package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.quaribex.app.Activities.Main;

/** Main's pager moved to a page: its tab is selected and shown. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

	public final Main main;

	public PageChangeListener(Main main) {
		this.main = main;
	}

	@Override
	public void onPageSelected(int position) {
		main.currentTab = position;
		main.tabs.selectTab(main.tabs.getTabAt(position));
		main.showTab(position, false);
	}
}
