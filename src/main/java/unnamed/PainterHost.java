package unnamed;

import android.graphics.Canvas;

public final class PainterHost extends MeasureUiUtils {
   public final Drawer drawer = new Drawer();

   /**
    * Forwards all four arguments unchanged to the single Drawer owned by this host.
    */
   public final void drawContent(DrawScope params, final Geometry shape, final Canvas color, ColorFilterSpec imageFilter) {
      drawer.draw(params, shape, color, imageFilter);
   }
}
