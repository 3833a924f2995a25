/*
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo, a node of a vector icon path.
 * Nothing is drawn, so it only keeps its coordinates.
 */
package unnamed;

public final class RelativeSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
