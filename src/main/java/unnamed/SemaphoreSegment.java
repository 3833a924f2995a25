/*
 * Holds one segment of semaphore wait slots, ib1.f of them, in an atomic array. When a waiter in a
 * slot is cancelled, the slot gets the ib1.e marker and the Segment base is told through
 * onSlotCleaned, which it counts toward removing the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment
{
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array length and getNumberOfSlots both come from ib1.f, so they always match.
        this.slots = new AtomicReferenceArray(ib1.f);
    }

    @Override
    public final int getNumberOfSlots() {
        return ib1.f;
    }
    
    @Override
    public final void onCancellation(final int index, final Throwable cause, final CoroutineContext context) {
        // The slot is marked before onSlotCleaned runs, so the count never runs ahead of the slot
        // state.
        this.slots.set(index, ib1.e);
        this.onSlotCleaned();
    }
    
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
