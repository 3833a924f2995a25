package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {
    /**
     * Returns a long offset from two long inputs and the given LayoutDirection.
     */
    long computeOffset(long first, long second, LayoutDirection animationTarget);
}
