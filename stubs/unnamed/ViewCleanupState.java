/*
 * Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder: how many views use it, and the
 * listener attached to them.
 */
package unnamed;

import android.view.View;

public class ViewCleanupState {
    public int attachCount;
    public View.OnAttachStateChangeListener attachListener;
}
