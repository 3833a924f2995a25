/*
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode, the base of a vector path's commands.
 * The int is the defaults mask of (isCurve, isQuad): a set bit means false.
 */
package unnamed;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
