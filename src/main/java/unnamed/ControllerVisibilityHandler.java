package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

/** The player's top bar shows and hides with its controller. */
public final class ControllerVisibilityHandler implements PlayerControlView.VisibilityListener {

	public final PlayerFragment fragment;

	public ControllerVisibilityHandler(PlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onVisibilityChange(int visibility) {
		fragment.topBar.setVisibility(visibility);
	}
}
