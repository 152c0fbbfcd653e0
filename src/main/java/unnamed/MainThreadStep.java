package unnamed;

import com.quaribex.app.Activities.AllLists;

/** Steps run on the main thread: AllLists shows its search results (0) or its loaded list (1); 25 lets UI.Activities.Main's next back press no longer exit. */
public final class MainThreadStep implements Runnable {

	public final Object target;
	public final int kind;

	public MainThreadStep(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
			case 1:
				AllLists allLists = (AllLists) target;
				allLists.showGroups(allLists.filteredItems, kind == 1);
				break;
			case 25:
				((com.quaribex.app.UI.Activities.Main) target).backPressed = false;
				break;
		}
	}
}
