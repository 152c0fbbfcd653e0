package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back on the player screen: the interstitial, then the screen closes. */
public final class BackPressCallback extends OnBackPressedCallback {

	public final PlayerFragment fragment;

	public BackPressCallback(PlayerFragment fragment) {
		super(true);
		this.fragment = fragment;
	}

	@Override
	public void handleOnBackPressed() {
		fragment.showAdAndExit();
	}
}
