/*
 * Holds one shared Canvas instance and pulls the canvas out of a draw context, which must be a
 * CanvasDrawContext.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas toCanvas(DrawContext drawContext) {
        drawContext.getClass();
        return ((CanvasDrawContext) drawContext).canvas;
    }
}
