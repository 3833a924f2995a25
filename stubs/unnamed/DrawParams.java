/*
 * Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams: the density, size (a packed Size) and
 * layout direction a draw cache is built for.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawParams {
    Density density();

    long size();

    LayoutDirection getLayoutDirection();
}
