package unnamed;

/**
 * Where one frame of a panorama sits: its offset in pixels (x, y) and its rotation in degrees.
 */
public final class IntPoint {
    public final int x;
    public final int y;
    public final float rotation;

    public IntPoint(int x, int y, float rotation) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    /** copy(x, y, rotation): bits 1, 2 and 4 of mask keep the point's own x, y and rotation. */
    public static IntPoint copy$default(IntPoint point, int x, int y, float rotation, int mask) {
        return new IntPoint((mask & 1) != 0 ? point.x : x, (mask & 2) != 0 ? point.y : y,
                (mask & 4) != 0 ? point.rotation : rotation);
    }
}
