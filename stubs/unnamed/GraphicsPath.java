/*
 * Stand-in for androidx.compose.ui.graphics.Path (AndroidPath): the outline a draw call strokes or
 * fills. Nothing is drawn in the stand-in, so the path keeps no geometry.
 */
package unnamed;

public class GraphicsPath {
    public void moveTo(float x, float y) {
    }

    public void lineTo(float x, float y) {
    }

    public void close() {
    }

    public void reset() {
    }

    public boolean isEmpty() {
        return true;
    }
}
