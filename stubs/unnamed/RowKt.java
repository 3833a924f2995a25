/*
 * Stand-in for foundation's RowKt: Row(horizontalArrangement, verticalAlignment) gives the row's
 * measure policy (rowMeasurePolicy). Nothing is measured, so it is the empty policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RowKt {
    public static MeasurePolicy Row(Object horizontalArrangement, Object verticalAlignment, Composer composer,
            int changed) {
        return MeasurePolicy.empty;
    }

    private RowKt() {
    }
}
