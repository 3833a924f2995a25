/*
 * Stand-in for androidx.compose.foundation.lazy.grid.GridCells (the columns of a LazyVerticalGrid):
 * fixed count, or adaptive by minimum size (dp). Nothing is laid out; the grid composes every item.
 */
package unnamed;

public class GridColumns {
    public final int count;
    public final float minSize;

    /** Adaptive columns with the minimum size the app uses. */
    public GridColumns() {
        this(0, 0.0F);
    }

    public GridColumns(int count, float minSize) {
        this.count = count;
        this.minSize = minSize;
    }
}
