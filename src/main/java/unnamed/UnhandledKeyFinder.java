/*
 * Recursive search of a view tree that only enters views present in keyListenerMap. A ViewGroup's
 * children are searched before the group itself. At each visited view, the listener list stored
 * under the tag_unhandled_key_listeners tag is read; when it is non-empty, its last entry is
 * null-checked and Logger.dispatchToListener is called.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotix.microfocusstack.pro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Looks up views registered in the listener map that carry unhandled key listeners.
 */
public final class UnhandledKeyFinder {
    public static final ArrayList pendingViews = new ArrayList();
    public WeakHashMap keyListenerMap;
    public SparseArray tagStore;
    public WeakReference rootRef;

    /**
     * Searches the children of a registered view, last child first, before the view itself.
     */
    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap keyListenerMap = this.keyListenerMap;
        // A null map or an unregistered view ends this branch, so a registered group's
        // unregistered children are skipped the same way.
        if (keyListenerMap == null || !keyListenerMap.containsKey(view)) {
            return null;
        }
        if (!(view instanceof ViewGroup)) {
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    // Only the most recently added listener is checked; an empty list dispatches
                    // nothing.
                    listeners.get(last).getClass();
                    Logger.dispatchToListener();
                }
                return null;
            }
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // The first non-null result from a child ends the search of this group.
        for (int index = viewGroup.getChildCount() - 1; index >= 0; index--) {
            View target = findUnhandledKeyTarget(viewGroup.getChildAt(index));
            if (target != null) {
                return target;
            }
        }
        // A group's own listeners are checked only after none of its children produced a target.
        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            int last = listeners.size() - 1;
            if (last >= 0) {
                listeners.get(last).getClass();
                Logger.dispatchToListener();
            }
            return null;
        }
        return null;
    }

}
