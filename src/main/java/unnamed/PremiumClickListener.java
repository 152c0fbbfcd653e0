package unnamed;

import android.view.View;

import com.quaribex.app.UI.Activities.Main;

/**
 * The premium screen's cards: purchase (0), the active subscription (1) and the extra card (3) open the premium link
 * of the settings, where it is bought or managed; no purchase is made here. Close (2) closes the screen.
 */
public final class PremiumClickListener implements View.OnClickListener {

	public final PremiumFragment fragment;
	public final int kind;

	public PremiumClickListener(PremiumFragment fragment, int kind) {
		this.fragment = fragment;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 2) {
			fragment.dismiss();
		} else if (fragment.getHostActivity() instanceof Main) {
			((Main) fragment.getHostActivity()).openUrl(fragment.preferences.getString(StringDecoder.decode(""), ""));
		}
	}
}
