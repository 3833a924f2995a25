/*
 * Stand-in for androidx.compose.ui.text.android TypefaceDirtyTrackerLinkedList: a typeface resolve
 * result (a State) with the tracker before it; typeface is the value resolved when it was made.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class TypefaceTracker {
    public final State resolveResult;
    public final TypefaceTracker next;
    public final Object typeface;

    public TypefaceTracker(Object resolveResult, TypefaceTracker next) {
        this.resolveResult = (State) resolveResult;
        this.next = next;
        this.typeface = this.resolveResult.getValue();
    }
}
