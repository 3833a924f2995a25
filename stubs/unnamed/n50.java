/*
 * Stand-in for androidx.compose.ui.graphics.layer.view.ViewLayer's implementation GraphicsViewLayer: a
 * layer backed by a child view of the layer container.
 */
package unnamed;

public final class n50 implements g50 {
    public final wv layerContainer;

    public n50(wv layerContainer) {
        this.layerContainer = layerContainer;
    }
}
