package unnamed;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

/** PlayerFragment's player listener: the progress bar while buffering, the settings button once tracks are known. */
public final class PlayerListener implements Player.Listener {

	public final PlayerFragment fragment;

	public PlayerListener(PlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPlaybackStateChanged(int state) {
		fragment.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onTracksChanged(Tracks tracks) {
		fragment.updateSettingsButton();
	}
}
