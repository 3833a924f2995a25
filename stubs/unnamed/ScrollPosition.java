/*
 * Stand-in for androidx.compose.foundation.ScrollState (also ScrollStateHolder): a scroll position
 * (value, in px, and its maximum) with its interaction source, and the ScrollKt statics that remember
 * one and scroll a modifier by it. Nothing is measured, so nothing scrolls: the value stays where it is
 * set and the modifiers are returned as they are.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

public class ScrollPosition {
    private final MutableIntState value;
    /** The MutableInteractionSource of the scroll (an EventEmitter, created on demand by callers). */
    public Object interactionSource;
    public int maxValue;

    public ScrollPosition(int initial) {
        this.value = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int getValue() {
        return value.getIntValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** scrollTo(value) without animation, clamped to 0..maxValue. */
    public void setValue(int newValue) {
        value.setIntValue(Math.max(0, Math.min(newValue, maxValue)));
    }

    /** rememberScrollState(0). */
    public static ScrollPosition rememberScrollPosition(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new ScrollPosition(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    /** modifier.verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier;
    }

    /** modifier.horizontalScroll(state). */
    public static Modifier horizontalScroll(Modifier modifier, Object state) {
        return modifier;
    }
}
