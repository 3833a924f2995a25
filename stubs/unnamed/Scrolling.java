/*
 * Stand-in for foundation's ScrollKt: rememberScrollState() (a remembered scroll position, 0) and
 * Modifier.horizontalScroll(state) (nothing scrolls: the receiver).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    /** rememberScrollState(0): the scroll value as a remembered int state. */
    public static Object rememberScroll(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** modifier.horizontalScroll(state). */
    public static Modifier horizontalScroll(Modifier modifier, Object state) {
        return modifier;
    }

    private Scrolling() {
    }
}
