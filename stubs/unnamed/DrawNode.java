/*
 * Stand-in for androidx.compose.ui.graphics.Canvas as reached from a DrawContext: save, clip and
 * transform calls. Nothing is drawn in the stand-in, so every call does nothing.
 */
package unnamed;

public class DrawNode {
    /** The canvas owner (the draw context's holder). */
    public Object owner = new DrawTransform(this);

    public DrawNode getCanvas() {
        return this;
    }

    /** Saves the canvas state and returns a token for restoring it. */
    public long saveState() {
        return 0L;
    }

    public void flush() {
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }

    public void translate(float dx, float dy) {
    }

    public void scale(float sx, float sy) {
    }

    public void rotate(float degrees) {
    }
}
