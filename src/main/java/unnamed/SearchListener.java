package unnamed;

import androidx.appcompat.widget.SearchView;

import com.quaribex.app.Activities.AllLists;

import java.util.Collections;

/** AllLists' search: the items that match, filtered off the main thread; an empty search shows them all, in the list's order. */
public final class SearchListener implements SearchView.OnQueryTextListener {

	public final AllLists allLists;

	public SearchListener(AllLists allLists) {
		this.allLists = allLists;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return onQueryTextChange(query);
	}

	@Override
	public boolean onQueryTextChange(String query) {
		if (query.isEmpty()) {
			allLists.filteredItems.clear();
			allLists.filteredItems.addAll(allLists.items);
			Collections.sort(allLists.filteredItems, new FieldComparator(StringDecoder.decode(""), 1));
			allLists.showGroups(allLists.filteredItems, false);
		} else {
			new Thread(new TaskRunnable(0, allLists, query)).start();
		}
		return true;
	}
}
