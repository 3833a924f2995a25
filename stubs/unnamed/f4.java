/*
 * Stand-in for an R8-merged View.OnAttachStateChangeListener; kind 1 is the one of
 * AndroidGraphicsContext, which registers and unregisters its component callbacks as the host view is
 * attached and detached. The stand-in keeps its kind and target and does nothing.
 */
package unnamed;

import android.view.View;

public final class f4 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public f4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
