/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (also CanvasScope, DrawingScope): the
 * receiver of drawing lambdas, with its size packed as a Size, and the draw calls (their $default
 * forms, mask last). Nothing is drawn in the stand-in, so the draw calls do nothing.
 */
package unnamed;

public interface DrawScope extends Density {
    /** The size of the drawing area, packed as a Size. */
    long getSize();

    /** drawPath(path, color, alpha, style, colorFilter, blendMode) with defaults by mask. */
    static void drawPath(DrawScope scope, Object path, long color, Object style, int mask) {
    }

    static void drawRect(DrawScope scope, long color, long topLeft, long size, Object style, int mask) {
    }

    /** drawImage(image, dstOffset, dstSize): the image scaled into the rectangle. */
    static void drawImage(DrawScope scope, Object image, long topLeft, long size) {
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            Object pathEffect, int mask) {
    }
}
