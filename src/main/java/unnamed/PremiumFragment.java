/*
 * Inflates the premium layout and builds its binding and settings store in onCreateView, then
 * hands all filling of the views to a PremiumFragmentTask posted to the main handler. The click
 * listeners reach the host through the two getters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.quaribex.app.R;

/** The premium screen over UI.Activities.Main: the subscription's state from the store, the offer, and close. */
public final class PremiumFragment extends DialogFragment {

	public PremiumBinding binding;
	public Preferences preferences;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Built here, not in a constructor, because requireContext throws until the fragment is
		// attached.
		preferences = new Preferences(requireContext());
		binding = new PremiumBinding(inflater.inflate(R.layout.premium, container, false));
		return binding.root;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		// Posting lets this callback return first; the task then checks that the host activity
		// still exists.
		MainThreadHandler.mainHandler.post(new PremiumFragmentTask(this));
	}

	public Activity getHostActivity() {
		return getActivity();
	}

	/**
	 * Unlike getHostActivity, this throws instead of returning null once the fragment is detached.
	 */
	public Context getHostContext() {
		return requireContext();
	}
}
