/*
 * Stand-in for a Dp min/max pair (a size range in dp) converted to pixels with a Density.
 */
package unnamed;

public final class SizeRange {
    public final float min;
    public final float max;

    public SizeRange(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
