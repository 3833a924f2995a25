/*
 * Declares one callback that combines a scroll velocity, two long velocities and a layout
 * direction into a long result.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface FlingAccumulator {
    long accumulate(ScrollVelocity scrollVelocity, long currentVelocity, LayoutDirection animationTarget, long remainingVelocity);
}
