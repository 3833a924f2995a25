/*
 * Stand-in for foundation's ScrollingLogic as a scrollable's nested-scroll connection uses it: the
 * scrollable state, its orientation and fling behaviour, and the conversions between a scroll delta
 * along the axis and a real Offset or Velocity. Nothing flings: animateScroll leaves the whole velocity.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

public class NestedScrollState {
    public ScrollableState scrollableState;
    public Orientation orientation = Orientation.Vertical;
    public boolean reverseDirection;
    public FlingHandler flingHandler = new FlingHandler();

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    /** The delta along the axis as a real Offset. */
    public Offset toOffset(float value) {
        long packed = orientation == Orientation.Horizontal ? unnamed.Offset.pack(value, 0.0f)
                : unnamed.Offset.pack(0.0f, value);
        try {
            // Offset is a Kotlin value class; Java boxes it through its box-impl method.
            return (Offset) Offset.class.getMethod("box-impl", long.class).invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The component of offset along the axis. */
    public float toAxisValue(Offset offset) {
        long packed = offset.getPackedValue();
        return orientation == Orientation.Horizontal ? unnamed.Offset.getX(packed) : unnamed.Offset.getY(packed);
    }

    /** Flings with available velocity; returns the velocity left over (all of it). */
    public Velocity animateScroll(Velocity available) {
        return available;
    }
}
