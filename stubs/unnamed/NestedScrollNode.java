/*
 * Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollNode: a node that takes part in nested
 * scrolling. Nothing scrolls in the stand-in tree, so it consumes no fling velocity (null: none).
 */
package unnamed;

import androidx.compose.ui.unit.Velocity;

public class NestedScrollNode extends ModifierNode {
    /** The velocity this node consumes before its child flings; none. */
    public Velocity onPreFling(Velocity available) {
        return null;
    }

    /** The velocity this node consumes after its child flung; none. */
    public Velocity onPostFling(Velocity consumed, Velocity available) {
        return null;
    }
}
