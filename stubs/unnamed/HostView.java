/*
 * Stand-in for a view hosting a composition (AndroidComposeView as the Owner of a node, and the popup
 * view of a dialog or popup): its disposer composition and window manager. No focus owner exists.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composition;

public class HostView extends FrameLayout {
    public Composition disposer;
    public WindowManager windowManager;

    public HostView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** The focus owner; the stand-in has none. */
    public Object getFocusOwner() {
        return null;
    }
}
