/*
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo, a node of a vector icon path.
 * Nothing is drawn, so it only keeps its coordinates.
 */
package unnamed;

public final class VerticalSegment extends PathSegment {
    public final float dy;

    public VerticalSegment(float dy) {
        super(3);
        this.dy = dy;
    }
}
