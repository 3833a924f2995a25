/*
 * Stand-in for the R8-merged library pair MiscUtils.defaultScale returns as (1, 1): a horizontal and a
 * vertical factor. Nothing calls defaultScale, so the stand-in only keeps the two values.
 */
package unnamed;

public final class Scale2D {
    public final int x;
    public final int y;

    public Scale2D(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
