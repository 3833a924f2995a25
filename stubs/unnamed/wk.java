/*
 * Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated wk): the Column measure policy of
 * a vertical arrangement and a horizontal alignment. Nothing is measured, so it is a neutral policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class wk {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return MeasurePolicy.empty;
    }

    private wk() {
    }
}
