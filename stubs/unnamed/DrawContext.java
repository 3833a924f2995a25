/*
 * Stand-in for the draw scope that compose graphics code draws with (CanvasDrawScope as a DrawScope):
 * drawInfo is its DrawContext (size and canvas). Nothing is drawn.
 */
package unnamed;

public class DrawContext implements DrawScope {
    public final DrawInfo drawInfo = new DrawInfo();

    @Override
    public long getSize() {
        return drawInfo.getSize();
    }

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}
