/*
 * Adds a fixed packed offset (x in the high 32 bits, y in the low 32) to the velocity per axis.
 * Each axis goes through computeScrollDelta with the matching halves, and the results are
 * repacked; only x follows left-to-right direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetMeasurer implements FlingAccumulator {
    public final long offset;

    public OffsetMeasurer(long j) {
        this.offset = j;
    }

    @Override
    public final long accumulate(ScrollVelocity velocity, long j, LayoutDirection direction, long j2) {
        return ColorTokens.pack(MiscUtils.computeScrollDelta(velocity.x + ((int) (this.offset >> 32)), (int) (j2 >> 32), (int) (j >> 32), direction == LayoutDirection.Ltr), MiscUtils.computeScrollDelta(velocity.y + ((int) (this.offset & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true));
    }
}
