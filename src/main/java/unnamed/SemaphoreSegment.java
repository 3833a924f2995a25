package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The slot array is sized from ib1.f, the same value g() reports, so the two must stay equal.
 */
public final class SemaphoreSegment extends z91
{
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(ib1.f);
    }

    @Override
    public final int g() {
        return ib1.f;
    }
    
    /**
     * Writes ib1.e into the slot before calling i().
     */
    @Override
    public final void h(final int index, final kq context) {
        this.slots.set(index, ib1.e);
        this.i();
    }
    
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
    }
}
