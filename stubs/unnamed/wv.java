/*
 * Stand-in for androidx.compose.ui.graphics.layer.view.DrawChildContainer: the view that holds the
 * view-backed graphics layers. Nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class wv extends FrameLayout {
    public wv(Context context) {
        super(context);
    }
}
