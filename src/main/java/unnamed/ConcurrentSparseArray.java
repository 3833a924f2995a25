/*
 * Index-addressed slots of CoroutineScheduler.Worker over an AtomicReferenceArray that grows on
 * demand. get returns null past the end instead of throwing. put replaces the backing array with a
 * larger copy when the index does not fit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ConcurrentSparseArray {
    /**
     * Volatile so that readers see the replacement array after put grows it.
     */
    private volatile AtomicReferenceArray array;

    public ConcurrentSparseArray(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    /**
     * Returns the capacity of the current array, not the number of filled slots.
     */
    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        // The field is read once, so the bounds check and the read use the same array even if put
        // swaps it meanwhile.
        AtomicReferenceArray atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, CoroutineScheduler.Worker slotEntry) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slotEntry);
            return;
        }
        // Grow to at least double the size, or enough to hold the index
        int i2 = length * 2;
        // Length 4 with index 5 gives 8. Index 9 needs 10, so 10 is used instead.
        if (i + 1 >= i2) {
            i2 = i + 1;
        }
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(i2);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, slotEntry);
        // The new array is published only after the old entries and the new slot are written into
        // it.
        this.array = atomicReferenceArray2;
    }
}
