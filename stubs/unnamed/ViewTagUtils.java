/*
 * Stand-in for ViewCompat.setOnApplyWindowInsetsListener as foundation layout's WindowInsetsHolder
 * clears it from a view. The stand-in installs no insets listener, so there is nothing to clear.
 */
package unnamed;

import android.view.View;

public final class ViewTagUtils {
    public static void setTag(View view, Object listener) {
    }

    private ViewTagUtils() {
    }
}
