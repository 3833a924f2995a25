/*
 * Stand-in for the draw scope that compose graphics code draws with (CanvasDrawScope as a DrawScope):
 * drawInfo is its DrawContext (size and canvas). Nothing is drawn.
 */
package unnamed;

public class DrawContext {
    public final DrawInfo drawInfo = new DrawInfo();
}
