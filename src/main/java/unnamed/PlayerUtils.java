package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

/** Whether the player's settings have a video, audio or text track to choose from. */
public final class PlayerUtils {

	public static boolean canShowSettings(Player player) {
		for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
			int type = group.getType();
			if (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT) {
				return true;
			}
		}
		return false;
	}
}
