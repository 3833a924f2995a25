/*
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (also MoveSegment), a node of a vector icon path.
 * Nothing is drawn, so it only keeps its coordinates.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
