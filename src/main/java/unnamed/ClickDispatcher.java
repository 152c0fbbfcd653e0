package unnamed;

import android.view.View;

import com.quaribex.app.R;

/** PlayerFragment's back and bottom-bar buttons (case 13): back leaves, ratio cycles the resize mode, volume mutes. */
public final class ClickDispatcher implements View.OnClickListener {

	public final PlayerFragment fragment;
	public final int type;

	public ClickDispatcher(PlayerFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.player_back) {
			fragment.showAdAndExit();
		} else if (id == R.id.exo_ratio) {
			fragment.playerView.setResizeMode((fragment.playerView.getResizeMode() + 1) % 5);
		} else if (id == R.id.exo_fullscreen) {
			fragment.enterFullscreen();
		} else if (id == R.id.exo_volume && fragment.player != null) {
			fragment.player.setVolume(fragment.player.getVolume() > 0f ? 0f : 1f);
		}
	}
}
