/*
 * Each server button gets its own listener holding that button, and a tap hands the button to
 * PlayerFragment.selectServer, which does the work.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** A server button: plays its server. */
public final class ServerClickListener implements View.OnClickListener {

	public final int type;
	public final PlayerFragment fragment;
	public final TextView button;

	public ServerClickListener(int type, PlayerFragment fragment, TextView button) {
		this.type = type;
		this.fragment = fragment;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		fragment.selectServer(button);
	}
}
