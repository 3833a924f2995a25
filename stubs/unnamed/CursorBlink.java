/*
 * Stand-in for androidx.compose.foundation.text.CursorAnimationState: the alpha of a blinking cursor.
 */
package unnamed;

public class CursorBlink {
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
