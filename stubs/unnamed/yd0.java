/*
 * Stand-in for R8-merged statics (obfuscated yd0): Int.sp (the real TextUnit packing of ui-unit) and the
 * Spacer composable, which emits a "Spacer" node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class yd0 {
    /** value.sp. */
    public static long v(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        NodeEmitter.emit(composer, "Spacer", null, kr.E(composer, modifier), null, null);
    }

    private yd0() {
    }
}
