/*
 * Stand-in for compose-ui's FocusFinderCompat (one instance per thread): finds the next focusable
 * Android view, here with the platform's android.view.FocusFinder.
 */
package unnamed;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public final class FocusFinderCache {
    public static final ThreadLocal<FocusFinderCache> current = ThreadLocal.withInitial(FocusFinderCache::new);

    public View findNext(ViewGroup root, View focused, int direction) {
        return FocusFinder.getInstance().findNextFocus(root, focused, direction);
    }
}
