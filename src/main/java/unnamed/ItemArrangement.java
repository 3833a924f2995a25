/*
 * Declares arrange over a total size, item sizes and output positions, with a spacing that
 * defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ItemArrangement {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
