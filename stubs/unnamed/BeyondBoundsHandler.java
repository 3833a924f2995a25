/*
 * Stand-in for foundation's LazyLayoutBeyondBoundsModifierNode: the beyond-bounds layout of a lazy
 * list, with its state and the tracker of the intervals laid out beyond the visible bounds.
 * Directions follow BeyondBoundsLayout.LayoutDirection: 1 Before, 2 After, 3 Left, 4 Right, 5 Above,
 * 6 Below. Nothing is laid out, so no more content is reported.
 */
package unnamed;

public class BeyondBoundsHandler {
    /** The scope handed to the block when the list has no items: no more content. */
    public static final BeyondBoundsScope EMPTY_SCOPE = () -> false;

    public final IntervalTracker tracker;
    public final BeyondBoundsState state;

    public BeyondBoundsHandler(BeyondBoundsState state, IntervalTracker tracker) {
        this.state = state;
        this.tracker = tracker;
    }

    /** After, Right and Below move forward (a non-reversed list, left to right). */
    public boolean isForward(int direction) {
        return direction == 2 || direction == 4 || direction == 6;
    }

    public boolean hasMoreContent(IndexInterval interval, int direction) {
        return false;
    }
}
