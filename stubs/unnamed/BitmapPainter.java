/*
 * Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter: a painter of an image (an image
 * bitmap or an android Bitmap). Nothing is drawn.
 */
package unnamed;

public class BitmapPainter {
    public final Object image;

    public BitmapPainter(Object image) {
        this.image = image;
    }
}
