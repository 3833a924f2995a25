/*
 * Stand-in for androidx.compose.ui.graphics.AndroidCanvas: the compose canvas over an Android Canvas
 * (canvas, its nativeCanvas). Nothing is drawn.
 */
package unnamed;

public class CanvasDrawContext extends DrawContext {
    public android.graphics.Canvas canvas = new android.graphics.Canvas();
}
