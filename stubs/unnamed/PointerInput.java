/*
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Modifier.pointerInput).
 * No pointer events reach the stand-in tree, so the block is kept on the node as its "pointerInput"
 * handler (as zh1.a keeps it) and never started.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PointerInput {
    /** modifier.pointerInput(key, block). */
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return zh1.a(modifier, key, block);
    }

    private PointerInput() {
    }
}
