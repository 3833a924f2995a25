/*
 * Stand-in for androidx.compose.ui.graphics.CanvasHolder: holds the compose canvas wrapping an Android
 * canvas while a layer records.
 */
package unnamed;

public final class li {
    public android.graphics.Canvas androidCanvas;
}
