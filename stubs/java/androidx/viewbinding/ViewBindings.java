package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.databinding:viewbinding, which is not served here: finds a view below the root's children. */
public final class ViewBindings {

	public static <T extends View> T findChildViewById(View rootView, int id) {
		if (!(rootView instanceof ViewGroup)) {
			return null;
		}
		ViewGroup root = (ViewGroup) rootView;
		for (int i = 0; i < root.getChildCount(); i++) {
			T view = root.getChildAt(i).findViewById(id);
			if (view != null) {
				return view;
			}
		}
		return null;
	}
}
