/*
 * Delegates drawContent to a Drawer that the host creates and owns, passing every argument through
 * unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.ui.graphics.ColorFilter;

public final class PainterHost extends MeasureUiUtils {
   public final Drawer drawer = new Drawer();

   public final void drawContent(DrawScope params, final SlotWriter shape, final Canvas color, ColorFilter imageFilter) {
      drawer.draw(params, shape, color, imageFilter);
   }
}
