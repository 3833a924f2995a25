/*
 * Stand-in for the drawing delegate a painter host owns (draws a shape onto a canvas in a draw scope
 * with a colour filter). Nothing is drawn in the stand-in.
 */
package unnamed;

public final class Drawer {
    public void draw(Object drawScope, Object shape, Object canvas, Object colorFilter) {
    }
}
