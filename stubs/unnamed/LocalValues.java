/*
 * Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf: a
 * modifier node reading a composition local. Stand-in nodes are never attached, so nothing is read.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class LocalValues {
    public static Object read(Object node, CompositionLocal local) {
        return null;
    }

    private LocalValues() {
    }
}
