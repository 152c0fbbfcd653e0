package unnamed;

import android.graphics.Color;
import android.view.View;

/** A tab's border while it has focus: its corner radius, width and colour. */
public final class FocusHighlight implements View.OnFocusChangeListener {

	public final int radius;
	public final int width;
	public final int color;
	public final int kind;

	public FocusHighlight(int radius, int width, int color, int kind) {
		this.radius = radius;
		this.width = width;
		this.color = color;
		this.kind = kind;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		MainThreadHandler.styleButton(view, radius, hasFocus ? width : 0, color, Color.TRANSPARENT);
	}
}
