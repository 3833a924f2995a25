/*
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close, the node closing a vector icon
 * path.
 */
package unnamed;

public final class CloseSegment extends PathSegment {
    public static final CloseSegment INSTANCE = new CloseSegment();

    private CloseSegment() {
        super(3);
    }
}
