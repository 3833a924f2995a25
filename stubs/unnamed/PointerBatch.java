/*
 * Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent: the PointerInputChanges of an
 * event by pointer id (a LongSparseArray), with the event they came from.
 */
package unnamed;

public final class PointerBatch {
    public final Object changes;
    public final PointerEvents pointerInputEvent;
    public boolean suppressMovementConsumption;

    public PointerBatch(Object changes, PointerEvents pointerInputEvent) {
        this.changes = changes;
        this.pointerInputEvent = pointerInputEvent;
    }
}
