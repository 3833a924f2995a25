/*
 * Stand-in for androidx.compose.ui.platform.AndroidViewsHandler: the host of platform views, with the
 * view holder of each layout node. No platform view is hosted by the stand-in tree.
 */
package unnamed;

import java.util.HashMap;

public class HolderOwner {
    private final HashMap<Object, LayoutHolder> layoutNodeToHolder = new HashMap<>();

    public HashMap<Object, LayoutHolder> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
