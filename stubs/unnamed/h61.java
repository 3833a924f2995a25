/*
 * Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated h61): the Row measure policy of a
 * horizontal arrangement and a vertical alignment. Nothing is measured, so it is a neutral policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class h61 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.empty;
    }

    private h61() {
    }
}
