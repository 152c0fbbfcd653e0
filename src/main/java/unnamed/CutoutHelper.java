package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.WindowManager;

/** Lets the player's window reach into the display cutout on the short edges. */
public final class CutoutHelper {

	@TargetApi(Build.VERSION_CODES.P)
	public static void applyShortEdges(WindowManager.LayoutParams attributes) {
		attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
	}
}
