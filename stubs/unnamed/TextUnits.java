/*
 * Stand-in for androidx.compose.ui.unit.TextUnitKt: sp values packed as the real TextUnit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    private TextUnits() {
    }
}
