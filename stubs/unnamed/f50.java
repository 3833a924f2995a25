/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer: a drawing layer over its
 * implementation. s is set once the layer is released; b() releases it (discards its display list).
 */
package unnamed;

public final class f50 {
    public final g50 impl;
    public boolean s;

    public f50(g50 impl) {
        this.impl = impl;
    }

    /** Releases the layer. */
    public void b() {
        impl.discardDisplayList();
    }
}
