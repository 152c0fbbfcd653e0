/*
 * Styles the close button and both cards, then picks one of three states from stored settings:
 * time still left (active card shown), time run out (offer card shown and four stored values
 * overwritten), or no subscription (offer text). Every state then gets the same four click
 * listeners.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.quaribex.app.R;

/** Fills the premium screen from the store: expired (the stored subscription cleared), the time left, or the offer. */
public final class PremiumFragmentTask implements Runnable {

    /**
     * Typed Object although the only constructor takes a PremiumFragment; run casts it back.
     */
    public final Object fragment;
    public final int type;

    public PremiumFragmentTask(PremiumFragment fragment) {
        this.fragment = fragment;
        // The only constructor fixes the type at 10, the sole case run handles.
        this.type = 10;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 10: {
                PremiumFragment fragment = (PremiumFragment) this.fragment;
                // The fragment may be detached by the time the posted task runs; then nothing is
                // styled or bound.
                if (fragment.getHostActivity() == null) {
                    return;
                }

                MainThreadHandler.styleView((ImageView) fragment.binding.closeButton, 20, 0, 0);
                MainThreadHandler.styleView((CardView) fragment.binding.purchaseCard, 20, ResourcesCompat.getColor(fragment.getHostContext().getResources(), R.color.button, null), ResourcesCompat.getColor(fragment.getHostContext().getResources(), R.color.button, null));
                MainThreadHandler.styleView((CardView) fragment.binding.activeCard, 20, ResourcesCompat.getColor(fragment.getHostContext().getResources(), R.color.button, null), ResourcesCompat.getColor(fragment.getHostContext().getResources(), R.color.button, null));
                ((CardView) fragment.binding.activeCard).setVisibility(8);
                // Only when the stored status equals the decoded constant is there an expiry to
                // check.
                if (fragment.preferences.getString(StringDecoder.decode(""), "").equalsIgnoreCase(StringDecoder.decode(""))) {
                    // Read as seconds, since it is compared with currentTimeMillis divided by
                    // 1000.
                    long expiryTime = MainThreadHandler.toLong(fragment.preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                    String savedTime = fragment.preferences.getString(StringDecoder.decode(""), StringDecoder.decode(""));
                    // The saved time is used instead of the clock when it lies more than a day ahead of it.
                    long referenceTime = System.currentTimeMillis() / 1000L + 86400L < MainThreadHandler.toLong(savedTime) ? MainThreadHandler.toLong(savedTime) : System.currentTimeMillis() / 1000L;
                    // Example: expiry 1,000,000 and clock 900,000 leave 100,000 seconds to show.
                    // With a saved time of 1,000,000, the clock plus a day is 986,400, which is
                    // lower, so the reference becomes 1,000,000 and remaining is 0.
                    long remaining = expiryTime - referenceTime;
                    // Zero counts as expired, as in the example above.
                    if (remaining <= 0L) {
                        ((TextView) fragment.binding.statusText).setText(R.string.expired);
                        ((CardView) fragment.binding.purchaseCard).setVisibility(0);
                        ((CardView) fragment.binding.activeCard).setVisibility(8);
                        // The four stored values are overwritten in turn, the last with an empty
                        // string, each through its own apply.
                        fragment.preferences.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        fragment.preferences.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        fragment.preferences.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        fragment.preferences.putString(StringDecoder.decode(""), "");
                    } else {
                        ((TextView) fragment.binding.statusText).setText(MainThreadHandler.formatRemainingTime(fragment.getHostContext(), remaining));
                        ((CardView) fragment.binding.purchaseCard).setVisibility(8);
                        ((CardView) fragment.binding.activeCard).setVisibility(0);
                    }
                } else {
                    ((TextView) fragment.binding.statusText).setText(fragment.getHostContext().getString(R.string.remove_ads_n_n_no_external_player_required_n_n_vip_servers));
                    ((CardView) fragment.binding.purchaseCard).setVisibility(0);
                    ((CardView) fragment.binding.activeCard).setVisibility(8);
                }

                ((CardView) fragment.binding.purchaseCard).setOnClickListener(new PremiumClickListener(fragment, 0));
                ((CardView) fragment.binding.activeCard).setOnClickListener(new PremiumClickListener(fragment, 1));
                ((ImageView) fragment.binding.closeButton).setOnClickListener(new PremiumClickListener(fragment, 2));
                ((CardView) fragment.binding.extraCard).setOnClickListener(new PremiumClickListener(fragment, 3));
                // The switch has no default, so any other type does nothing.
                return;
            }
        }
    }
}
