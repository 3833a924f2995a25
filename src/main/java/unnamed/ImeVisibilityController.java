/*
 * Shows and hides the soft keyboard for a held View through that view's WindowInsetsController. N
 * shows the IME insets and then always runs the superclass N. m hides them: it briefly registers a
 * listener, may fall back to InputMethodManager.hideSoftInputFromWindow, and runs the superclass m
 * only when no controller is available.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends e2 {
    /**
     * While this is null, N and m make no platform calls and act only through the superclass.
     */
    public View view;

    @Override
    public final void N() {
        View view = this.view;
        // Below API level 33, the input method manager is queried first, before the insets
        // controller is used.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController controller;
        if (view != null) {
            controller = view.getWindowInsetsController();
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        super.N();
    }

    @Override
    public final void m() {
        View view = this.view;
        WindowInsetsController controller;
        if (view != null) {
            controller = view.getWindowInsetsController();
        } else {
            controller = null;
        }
        if (controller != null) {
            AtomicBoolean called = new AtomicBoolean(false);
            ze1 listener = new ze1(called);
            controller.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when the listener was not notified
            if (!called.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hide, so it stays registered only for the check
            // above.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            // Returning here keeps the superclass m from also running once a controller has
            // handled the hide.
            return;
        }
        super.m();
    }

    public ImeVisibilityController(int i, Object o) {
        super(i, o);
    }
}
