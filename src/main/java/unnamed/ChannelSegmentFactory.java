package unnamed;

import java.util.Objects;

/**
 * Function reference to bg.createSegment taking two arguments: an id and the previous segment.
 */
public final class ChannelSegmentFactory extends o40 implements d40 {
    public static final ChannelSegmentFactory createSegmentFunction = new ChannelSegmentFactory(2, bg.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    public ChannelSegmentFactory(int arity, Class owner, String functionName, String functionDescriptor, int flags) {
        super(arity, owner, functionName, functionDescriptor, flags);
    }

    @Override
    public final Object d(Object p0, Object p1) {
        long id = ((Number) p0).longValue();
        yi previous = (yi) p1;
        yi sentinel = bg.a;
        // Links the new segment after previous; throws NullPointerException when previous.e is
        // null.
        return new yi(id, previous, Objects.requireNonNull(previous.e), 0);
    }
}
