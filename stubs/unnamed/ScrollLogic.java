/*
 * Stand-in for foundation's ScrollingLogic (merged with the ScrollableNode that holds it, ScrollNode):
 * turns a scroll delta along the scroll axis into a packed Offset and back, reversing it when the
 * layout asks. Nothing scrolls: dispatching a scroll or a fling consumes nothing.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class ScrollLogic {
    public Orientation orientation = Orientation.Vertical;
    public boolean reverseDirection;
    public ScrollableState scrollState;
    public OverscrollFling overscroll;
    public Object scrollSource;
    public Object state;
    public Object config;

    /** The ScrollingLogic of a scrollable node is the node's own. */
    public ScrollLogic getScrollLogic() {
        return this;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long toOffset(float value) {
        return orientation == Orientation.Horizontal ? Offset.pack(value, 0.0f) : Offset.pack(0.0f, value);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Offset.getX(offset) : Offset.getY(offset);
    }

    /** Dispatches a scroll of offset from source; returns the part consumed (none). */
    public static long dispatchScroll(ScrollLogic logic, Object source, long offset, int mode) {
        return Offset.Zero;
    }

    /** The scrollable node's scroll of offset through its state and config; returns the part consumed (none). */
    public static long dispatch(ScrollLogic node, Object state, long offset, Object config) {
        return Offset.Zero;
    }

    /** Flings with the available packed velocity; returns the velocity left over (all of it). */
    public Object performFling(long available) {
        return available;
    }
}
