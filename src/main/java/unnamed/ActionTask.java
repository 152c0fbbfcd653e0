package unnamed;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaribex.app.Activities.AllLists;

/** Steps by case: 13 reloads AllLists' list on a swipe; 14, Main's periodic step, brings the app's status up to date. */
public final class ActionTask implements Runnable, SwipeRefreshLayout.OnRefreshListener {

	public final Object target;
	public final int kind;

	public ActionTask(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onRefresh() {
		run();
	}

	@Override
	public void run() {
		switch (kind) {
			case 13:
				((AllLists) target).loadGroups(((AllLists) target).groupName);
				break;
			case 14:
				AppInfoUpdater.update((Activity) target);
				break;
		}
	}
}
