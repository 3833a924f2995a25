/*
 * Stand-in for androidx.compose.foundation.shape.DpCornerSize (CornerSize(dp)): a corner size in dp.
 */
package unnamed;

public final class Dimension {
    public final float size;

    public Dimension(float size) {
        this.size = size;
    }

    /** CornerSize.toPx(shapeSize, density): the size in pixels. */
    public float toPx(long shapeSize, Density density) {
        return density.toPx(size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && Float.compare(((Dimension) other).size, size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
