/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerV29 (RenderNode layer implementation).
 */
package unnamed;

public final class l50 implements g50 {
    public l50() {
    }
}
