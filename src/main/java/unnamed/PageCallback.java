package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.quaribex.app.UI.Activities.Main;

/** UI.Activities.Main's pager moved to a page: its tab is selected and shown. */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {

	public final Main main;

	public PageCallback(Main main) {
		this.main = main;
	}

	@Override
	public void onPageSelected(int position) {
		main.index = position;
		main.tabLayout.selectTab(main.tabLayout.getTabAt(position));
		main.showFragment(position, false);
	}
}
