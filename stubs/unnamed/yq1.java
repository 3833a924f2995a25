/*
 * Stand-in for androidx.compose.ui.graphics.layer.view.ViewLayerContainer, the DrawChildContainer that
 * AndroidGraphicsContext adds to the host view.
 */
package unnamed;

import android.content.Context;

public final class yq1 extends wv {
    public yq1(Context context) {
        super(context);
    }
}
