/*
 * Finds five child views by id in the inflated premium layout once, in the constructor, so
 * PremiumFragmentTask reads them as fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaribex.app.R;

/** The views of layout premium that PremiumFragment binds. */
public final class PremiumBinding {

	public final View root;
	public final ImageView closeButton;
	public final CardView purchaseCard;
	public final CardView activeCard;
	public final TextView statusText;
	public final CardView extraCard;

	/**
	 * findViewById gives null for an id absent from the layout, and such a null would only fail
	 * later, in PremiumFragmentTask.
	 */
	public PremiumBinding(View root) {
		this.root = root;
		closeButton = root.findViewById(R.id.close_button);
		purchaseCard = root.findViewById(R.id.purchase_card);
		activeCard = root.findViewById(R.id.active_card);
		statusText = root.findViewById(R.id.status_text);
		extraCard = root.findViewById(R.id.extra_card);
	}
}
