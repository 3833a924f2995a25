/*
 * Stand-in for the view-tag side of foundation layout's WindowInsetsHolder cleanup: the tag key it
 * used and the removal of its insets animation callback from a view. The stand-in installs no
 * insets callbacks, so there is nothing to remove.
 */
package unnamed;

import android.view.View;

public final class ViewTagKeys {
    public static final int defaultKey = 0;

    public static void setTagKey(View view, Object callback) {
    }

    private ViewTagKeys() {
    }
}
