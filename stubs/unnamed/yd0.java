/*
 * Stand-in for R8-merged statics (obfuscated yd0): the Spacer composable, which emits a "Spacer" node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class yd0 {
    /** Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        NodeEmitter.emit(composer, "Spacer", null, kr.E(composer, modifier), null, null);
    }

    private yd0() {
    }
}
