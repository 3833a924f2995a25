/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView as the host view of the graphics
 * context: a view group that layer containers are added to. Nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class c4 extends FrameLayout {
    public c4(Context context) {
        super(context);
    }
}
