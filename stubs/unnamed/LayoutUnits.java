/*
 * Stand-in for an R8-merged layout helper: foundation's Spacer, which emits an empty "Spacer" node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutUnits {
    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        NodeEmitter.emit(composer, "Spacer", null, modifier != null ? modifier : Modifier.Companion, null, null);
    }

    private LayoutUnits() {
    }
}
