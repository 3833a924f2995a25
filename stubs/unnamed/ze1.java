/*
 * Stand-in for the listener lambda of androidx.core SoftwareKeyboardControllerCompat.Impl30.hide()
 * (a javac lambda, so no class of it exists in androidx.core): it records in the given flag whether
 * the IME insets are controllable, i.e. whether the type mask it is told about includes the IME.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ze1 implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public ze1(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
