package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/** The UI.Activities screens' name for {@link TabPagerAdapter}, whose host it calls activity. */
public final class TabsAdapter extends TabPagerAdapter {

	public FragmentActivity activity;

	public TabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public FragmentActivity owner() {
		return activity;
	}
}
