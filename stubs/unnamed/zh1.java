/*
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (obfuscated zh1):
 * Modifier.pointerInput(key, block) and pointerInput(key1, key2, block). No pointer events arrive, so
 * the gesture block is kept on the node as its "pointerInput" handler and never started.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class zh1 {
    /** modifier.pointerInput(key, block). */
    public static Modifier a(Modifier modifier, Object key, Function2 block) {
        return HandlerModifier.then(modifier, "pointerInput", block);
    }

    /** modifier.pointerInput(key1, key2, block). */
    public static Modifier b(Modifier modifier, Object key1, Object key2, Function2 block) {
        return HandlerModifier.then(modifier, "pointerInput", block);
    }

    private zh1() {
    }
}
