/*
 * Drawable constant state that produces WrappedDrawable instances, each wrapping a copy of this
 * state that carries a fresh delegate made from the delegate's own constant state and the same
 * shared flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public StatefulDrawable delegate;
    public boolean shared;

    public WrappedConstantState(WrappedConstantState state) {
        this.delegate = (StatefulDrawable) state.delegate.constantState.newDrawable();
        this.shared = state.shared;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new WrappedConstantState(this));
    }

    public WrappedConstantState() {
    }
}
