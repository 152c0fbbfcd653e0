/*
 * Routes each tap by the tapped view's id, so one instance can serve every player button; taps on
 * volume or settings do nothing while the fragment has no player.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.quaribex.app.R;

/** PlayerFragment's back and bottom-bar buttons (case 13): back leaves, ratio cycles the resize mode, volume mutes, settings
 * shows the track choice (video, else audio) of the current player. */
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
			// Steps through the five resize modes and wraps around, so mode 4 (zoom) becomes 0
			// (fit).
			fragment.playerView.setResizeMode((fragment.playerView.getResizeMode() + 1) % 5);
		} else if (id == R.id.exo_fullscreen) {
			fragment.enterFullscreen();
		} else if (id == R.id.exo_volume && fragment.player != null) {
			// Any nonzero volume, such as 0.5, mutes to 0; only a muted player returns to full
			// volume 1.
			fragment.player.setVolume(fragment.player.getVolume() > 0f ? 0f : 1f);
		} else if (id == R.id.exo_video_settings && fragment.player != null) {
			// This local type shadows the field and picks which track type the dialog lets the
			// user choose.
			int type = fragment.player.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO) ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_AUDIO;
			String title = view.getContext().getString(type == C.TRACK_TYPE_VIDEO ? R.string.exo_track_selection_title_video
					: R.string.exo_track_selection_title_audio);
			new TrackSelectionDialogBuilder(view.getContext(), title, fragment.player, type).build().show();
		}
	}
}
