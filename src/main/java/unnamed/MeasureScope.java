/*
 * Read-only access to a density, a size held in a long, and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureScope {
    Density getDensity();
    
    long getSize();
    
    LayoutDirection getLayoutDirection();
}
