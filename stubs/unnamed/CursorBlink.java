/*
 * Stand-in for androidx.compose.foundation.text.CursorAnimationState (internal in foundation): the
 * blinking text cursor's state, an atomic slot for the job of the running blink loop, which a new
 * blink cancels and replaces, and the cursor alpha that loop sets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class CursorBlink {
    public final AtomicReference jobRef = new AtomicReference(null);

    public final Alpha alpha = new Alpha();

    /** The cursor alpha, set to 1 and 0 in turn while the cursor blinks. */
    public static final class Alpha {
        private volatile float value;

        public float get() {
            return value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
