/*
 * Stand-in for R8-merged unit and layout helpers: sp text units (TextUnit packed in a long, computed by
 * the real TextUnitKt) and foundation's Spacer, which emits an empty "Spacer" node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class LayoutUnits {
    /** value.sp. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp for a fractional value. */
    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        NodeEmitter.emit(composer, "Spacer", null, modifier != null ? modifier : Modifier.Companion, null, null);
    }

    private LayoutUnits() {
    }
}
