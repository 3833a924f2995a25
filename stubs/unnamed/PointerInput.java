/*
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Modifier.pointerInput).
 * No pointer events reach the stand-in tree, so the block never runs and the modifier is kept.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PointerInput {
    /** modifier.pointerInput(key, block). */
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return modifier;
    }

    private PointerInput() {
    }
}
