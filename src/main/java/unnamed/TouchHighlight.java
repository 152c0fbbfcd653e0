/*
 * Outlines a view while a finger is down or moving on it, and sets the border width to zero for
 * any other action, such as up or cancel. It returns false so the view's own click handling still
 * receives the event. The kind field is kept but not read here.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/** A tab's border while it is touched: its corner radius, width and colour. */
public final class TouchHighlight implements View.OnTouchListener {

	public final int radius;
	public final int width;
	public final int color;
	public final int kind;

	public TouchHighlight(int radius, int width, int color, int kind) {
		this.radius = radius;
		this.width = width;
		this.color = color;
		this.kind = kind;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// ACTION_MOVE is included so the border stays drawn while the finger moves; ACTION_UP and
		// ACTION_CANCEL both clear it.
		boolean down = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
		MainThreadHandler.styleButton(view, radius, down ? width : 0, color, Color.TRANSPARENT);
		return false;
	}
}
