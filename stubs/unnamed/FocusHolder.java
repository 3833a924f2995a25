/*
 * Stand-in for the focus group node of androidx.compose.ui.viewinterop.AndroidViewHolder
 * (FocusGroupPropertiesNode): the view it hosts, its owner, and the child view that had focus when focus
 * left it.
 */
package unnamed;

import android.view.View;

public class FocusHolder {
    public View hostView;
    public View focusedChild;
    /** The owner of the node (the compose host view). */
    public Object owner;

    public FocusHolder(View hostView) {
        this.hostView = hostView;
    }
}
