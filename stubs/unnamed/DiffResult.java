/*
 * Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent: the changes of one pointer
 * event (hits) and whether the event was already handled (changed).
 */
package unnamed;

public final class DiffResult {
    public final Object hits;
    public final boolean changed;

    public DiffResult(Object hits, boolean changed) {
        this.hits = hits;
        this.changed = changed;
    }
}
