/*
 * Stand-in for androidx.compose.ui.layout.Placeable: a measured child with its size (width and height,
 * and the size packed as an IntSize) that a placement block places. The stand-in tree is never
 * measured or placed, so placing does nothing.
 */
package unnamed;

public abstract class DrawOperation {
    public int width;
    public int height;
    public long measuredSize;
    public long measurementConstraints;

    /** Sets the measured size, packed width << 32 | height. */
    public void setPackedSize(long size) {
        this.measuredSize = size;
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) measuredSize;
    }

    public Object getParentData() {
        return null;
    }

    /** Placeable.placeAt(position, zIndex, layerBlock). */
    public abstract void apply(long position, float zIndex, Callback layerBlock);

    /** Placeable.PlacementScope.place(placeable, x, y): nothing is placed in the stand-in. */
    public static void place(Object placementScope, Object placeable, int x, int y) {
    }

    /** Placeable.PlacementScope.placeRelative(placeable, x, y). */
    public static void placeRelative(Object placementScope, Object placeable, int x, int y) {
    }
}
