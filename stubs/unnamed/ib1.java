/*
 * Stand-in for the private constants of kotlinx.coroutines.sync.SemaphoreKt that SemaphoreSegment and
 * SegmentCreatorReference read: f the segment size (SEGMENT_SIZE, system property
 * kotlinx.coroutines.semaphore.segmentSize, 16 by default) and e the CANCELLED cell marker.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ib1 {
    public static final int f = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final Symbol e = new Symbol("CANCELLED");

    private ib1() {
    }
}
