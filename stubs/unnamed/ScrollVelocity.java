/*
 * Stand-in for the anchor bounds (an IntRect position) a popup position provider reads: the x and y
 * of the anchor in pixels.
 */
package unnamed;

public final class ScrollVelocity {
    public final int x;
    public final int y;

    public ScrollVelocity(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
