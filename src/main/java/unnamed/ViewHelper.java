package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

/** The Activities screens' name for the view helpers of {@link MainThreadHandler}, with its own few more. */
public class ViewHelper extends MainThreadHandler {

	public ViewHelper(Activity activity) {
		super(activity);
	}

	public static <T> T unwrap(T value) {
		return java.util.Objects.requireNonNull(value);
	}

	/** A focused view's border: its corner radius, width and colour. */
	public static void highlightOnFocus(View view, int radius, int width, int color) {
		view.setOnFocusChangeListener(new FocusHighlight(radius, width, color, 1));
	}

	/** A drawer's background: rounded on its outer side, square on its inner side. */
	public static void roundOuterCorners(View view, float outer, float inner, int color) {
		RoundedBackground background = new RoundedBackground();
		background.setCornerRadii(new float[]{inner, inner, outer, outer, outer, outer, inner, inner});
		background.setColor(color);
		view.setBackground(background);
	}

	/** A card's corner radius and background colour. */
	public static void styleCard(CardView card, int radius, int color) {
		card.setRadius(radius);
		card.setCardBackgroundColor(color);
	}

	/** A round button's background colour and border width. */
	public static void styleFilled(View view, int radius, int color, int borderWidth) {
		styleButton(view, radius, borderWidth, color, color);
	}

	/** Grid columns that fit the screen, one per 160 dp of its width. */
	public int columns() {
		return activity.getResources().getConfiguration().screenWidthDp / 160;
	}

	public void tint(EditText editText) {
		editText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
	}
}
