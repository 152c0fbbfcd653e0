package unnamed;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * What a load hands its result to: AllLists overrides it for its list; for PlayerFragment, success plays the
 * resolved link in place of the fragment's current player, or loads the web player where that shows.
 */
public class LoadCallback {

	public PlayerFragment fragment;

	public LoadCallback() {
	}

	public LoadCallback(PlayerFragment fragment) {
		this.fragment = fragment;
	}

	public void onLoaded(List data) {
	}

	public void onSuccess() {
		if (fragment == null || fragment.getActivity() == null) {
			return;
		}
		if (fragment.webPlayer.getVisibility() == View.VISIBLE) {
			fragment.webPlayer.getSettings().setJavaScriptEnabled(true);
			fragment.webPlayer.getSettings().setUserAgentString(PlayerFragment.userAgent.isEmpty() ? MainHandlerHolder.webUserAgents.get(0) : PlayerFragment.userAgent);
			fragment.webPlayer.loadUrl(PlayerFragment.mediaUrl, fragment.requestHeaders);
			fragment.progressBar.setVisibility(View.GONE);
		} else {
			fragment.releasePlayer();
			fragment.initializePlayer();
		}
	}

	public void onError(String error) {
		if (fragment == null || fragment.getActivity() == null) {
			return;
		}
		fragment.progressBar.setVisibility(View.GONE);
		Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show();
	}
}
