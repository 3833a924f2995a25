/*
 * Stand-in for the DrawTransform of a draw scope's DrawContext (clipRect, translate, ...): data is the
 * context it transforms. Nothing is drawn.
 */
package unnamed;

public final class DrawTransform {
    public final Object data;

    public DrawTransform(Object data) {
        this.data = data;
    }
}
