/*
 * Pairs a HeldValue with an AtomicReference that starts as null, so the second slot can be filled
 * or swapped atomically after construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

    public final HeldValue source;

    public final AtomicReference reference;

    public ReferenceHolder(HeldValue source) {
        this.source = source;
        this.reference = new AtomicReference(null);
    }
}
