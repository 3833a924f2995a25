/*
 * Stand-in for androidx.compose.foundation.ScrollKt: rememberScrollState and Modifier.horizontalScroll.
 * Nothing scrolls in the stand-in: the state is remembered, and the modifier is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollUtils {
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** modifier.horizontalScroll(state). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return modifier;
    }

    /** modifier.verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier;
    }

    private ScrollUtils() {
    }
}
