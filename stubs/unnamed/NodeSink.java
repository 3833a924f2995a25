/*
 * Stand-in for the hit-testing side of androidx.compose.ui.node.LayoutNode / HitPathTracker: records
 * the nodes hit at a position. Nothing is laid out, so nothing is hit.
 */
package unnamed;

public interface NodeSink {
    default void recordHit(long pointerId, Object hitPath, long position, boolean isTouchEvent) {
    }
}
