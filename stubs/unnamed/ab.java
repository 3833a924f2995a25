/*
 * Stand-in for the DrawContext of androidx.compose.ui.graphics.drawscope.CanvasDrawScope: the canvas
 * (p()), the draw size (t()) and the transform (a). Nothing is drawn; the canvas calls do nothing.
 */
package unnamed;

public final class ab {
    /** The DrawTransform of the context (in the optimised build, an e2 whose e is this context). */
    public Object a;
    private long size;
    private final CanvasOps canvas = new CanvasOps();

    /** The draw size, a packed Size. */
    public long t() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The canvas drawn on. */
    public CanvasOps p() {
        return canvas;
    }

    /** Stand-in for the compose Canvas of the context: save (m), clipRect (f), restore. */
    public static final class CanvasOps {
        public void m() {
        }

        public void f(float left, float top, float right, float bottom, int clipOp) {
        }

        public void restore() {
        }
    }
}
