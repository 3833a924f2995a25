/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerV23 (display-list layer implementation).
 */
package unnamed;

import android.view.View;

/**
 * Discarding the display list does nothing in this stub, unlike Compose's GraphicsLayerV23, which
 * clears its render node's display list.
 */
public final class j50 implements g50 {
    public final View ownerView;
    public final li canvasHolder;
    public final ki drawScope;

    public j50(View ownerView, li canvasHolder, ki drawScope) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }
}
