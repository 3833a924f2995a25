/*
 * Stand-in for androidx.compose.ui.input.key.KeyEvent boxed: the value class around the platform key
 * event.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Boxes a platform key event; two wrappers are equal only when they hold the very same event
 * object.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public KeyEvent getNativeKeyEvent() {
        return nativeKeyEvent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventWrapper && ((KeyEventWrapper) other).nativeKeyEvent == nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(nativeKeyEvent);
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ')';
    }
}
