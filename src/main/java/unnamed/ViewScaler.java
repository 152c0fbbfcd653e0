package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

/** Version A's name for the screens' view helpers of {@link MainThreadHandler}, with its own few more. */
public class ViewScaler extends MainThreadHandler {

	public ViewScaler(Activity activity) {
		super(activity);
	}

	public static void scale(View view, int radius, int borderWidth, int borderColor) {
		styleClickable(view, radius, borderWidth, borderColor);
	}

	/** Grid columns that fit the screen, one per 160 dp of its width. */
	public int columns() {
		return activity.getResources().getConfiguration().screenWidthDp / 160;
	}

	public void tint(EditText editText) {
		editText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
	}
}
