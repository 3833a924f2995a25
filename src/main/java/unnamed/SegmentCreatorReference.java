/*
 * Function reference to SemaphoreKt.createSegment, shared through the CREATE_SEGMENT singleton.
 * Invoking it builds a new SemaphoreSegment from a segment id and the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SegmentCreatorReference extends FunctionReferenceImpl implements Function2 {

    public static final SegmentCreatorReference CREATE_SEGMENT = new SegmentCreatorReference(2, SemaphoreKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreatorReference(int p1, Class p2, String p3, String p4, int p5) {
        super(p1, p2, p3, p4, p5);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id arrives boxed as a Number and is unboxed to a long.
        long id = ((Number) p1).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p2;
        int segmentSize = ib1.f;
        return new SemaphoreSegment(id, prev, 0);
    }
}
