/*
 * Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder: the holder of a platform view in
 * the compose tree.
 */
package unnamed;

import android.view.View;

public class LayoutHolder {
    public View view;
}
