/*
 * Supplies the main screen's ViewPager2 pages. The page count is the number of tabs TabStore reads
 * from the stored settings, using the context that owner() returns. Each page is a new TabFragment
 * that receives its position and the enabled flag in its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The main screen's pages: one tab page per stored tab, which loads its groups at once where enabled. */
public class TabPagerAdapter extends FragmentStateAdapter {

	public FragmentActivity host;
	public boolean enabled;

	public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	public FragmentActivity owner() {
		return host;
	}

	@Override
	public int getItemCount() {
		// The stored settings are read and parsed again on every call, so the count follows the
		// settings as they stand now.
		return TabStore.getTabs(owner()).size();
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// Only the position and the flag are passed, in the arguments Bundle, which the fragment
		// framework keeps when the page is recreated.
		Fragment page = new TabFragment();
		Bundle arguments = new Bundle();
		arguments.putInt("position", position);
		arguments.putBoolean("enabled", enabled);
		page.setArguments(arguments);
		return page;
	}
}
