package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A drawable with rounded corners, as a drawer's background. */
public final class RoundedBackground extends GradientDrawable {
}
