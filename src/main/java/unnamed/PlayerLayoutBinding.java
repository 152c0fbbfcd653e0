/*
 * Holds six views of the player layout, already found by the caller, so PlayerFragment reaches
 * them as plain fields. The constructor only stores what it is given and looks nothing up itself.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/** The views of layout player_view that PlayerFragment binds. */
public final class PlayerLayoutBinding {

	public final RelativeLayout root;
	public final ImageButton backButton;
	public final PlayerView playerView;
	public final LinearLayout topBar;
	public final ProgressBar progressBar;
	public final WebView webPlayer;

	/**
	 * The arguments are stored as passed, with no null checks, so a missing view only fails when
	 * the fragment first uses that field.
	 */
	public PlayerLayoutBinding(RelativeLayout root, ImageButton backButton, PlayerView playerView, LinearLayout topBar, ProgressBar progressBar, WebView webPlayer) {
		this.root = root;
		this.backButton = backButton;
		this.playerView = playerView;
		this.topBar = topBar;
		this.progressBar = progressBar;
		this.webPlayer = webPlayer;
	}
}
