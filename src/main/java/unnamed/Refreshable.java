/*
 * Builds a scrolling column of text rows in onCreateView. When its arguments enable it, it loads
 * its tab's groups on creation. updateTab fetches groups for a source through GroupLoader and
 * redraws the column on success, or shows a toast on error. A tap on a row hands the group's name
 * to whichever of the two Main activities hosts it.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quaribex.app.Activities.Main;

import java.util.HashMap;
import java.util.List;

/** A tab page of the main screen: its tab's groups from the backend; a tap on a group opens its channel list. */
public class Refreshable extends Fragment {

	public LinearLayout groups;
	/**
	 * The source last asked for; it lets a repeat call skip the network.
	 */
	public String loadedSource;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ScrollView root = new ScrollView(requireContext());
		groups = new LinearLayout(requireContext());
		groups.setOrientation(LinearLayout.VERTICAL);
		root.addView(groups);
		return root;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		// Both "enabled" and "position" must be in the arguments, as requireArguments throws when
		// there are none.
		if (requireArguments().getBoolean("enabled")) {
			// position indexes the stored tab list; a position past its end throws.
			TabInfo tab = TabStore.getTabs(requireContext()).get(requireArguments().getInt("position"));
			updateTab(tab.source, tab.category, false);
		}
	}

	public void updateTab(String source, String category, boolean refresh) {
		requireView().setVisibility(View.VISIBLE);
		// A repeat of the same source without refresh returns early, after the view has been made
		// visible.
		if (!refresh && source.equals(loadedSource)) {
			return;
		}
		// Set before the load finishes, so a second call with the same source made while the first
		// is still loading is skipped too.
		loadedSource = source;
		new GroupLoader(requireContext()).load(Links.BASE_URL + source, new LoadCallback() {

			@Override
			public void onError(String error) {
				// The answer can arrive after the fragment is detached, when requireContext would
				// throw, so both callbacks check isAdded first.
				if (isAdded()) {
					Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onLoaded(List data) {
				if (isAdded()) {
					showGroups(data);
				}
			}
		}, true);
	}

	public void showGroups(List data) {
		// Old rows are removed first, so a refresh replaces the list instead of appending to it.
		groups.removeAllViews();
		for (Object group : data) {
			// A group without the field gets an empty name and still gets a row.
			String name = MainThreadHandler.getString(StringDecryptor.decrypt(""), "", (HashMap) group);
			TextView view = new TextView(requireContext());
			view.setText(name);
			view.setTextColor(Color.WHITE);
			view.setPadding(24, 24, 24, 24);
			// The lambda keeps the name read for this row, so each row opens its own group.
			view.setOnClickListener(clicked -> open(name));
			groups.addView(view);
		}
	}

	public void open(String group) {
		// If the host is neither Main activity, the tap does nothing.
		if (getActivity() instanceof Main) {
			((Main) getActivity()).openGroup(group);
		} else if (getActivity() instanceof com.quaribex.app.UI.Activities.Main) {
			((com.quaribex.app.UI.Activities.Main) getActivity()).openList(group);
		}
	}
}
