/*
 * Exposes BufferedChannelKt.createSegment as a two-argument Kotlin function object, so segment
 * creation can be passed wherever a Function2 is expected; createSegmentFunction is the one shared
 * instance.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class ChannelSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final ChannelSegmentFactory createSegmentFunction = new ChannelSegmentFactory(2, BufferedChannelKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    public ChannelSegmentFactory(int arity, Class owner, String functionName, String functionDescriptor, int flags) {
        super(arity, owner, functionName, functionDescriptor, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Number and p1 a ChannelSegment; otherwise these casts throw
        // ClassCastException.
        long id = ((Number) p0).longValue();
        ChannelSegment previous = (ChannelSegment) p1;
        ChannelSegment sentinel = bg.a;
        // The new segment takes the given id, links to previous and reuses its channel; a null
        // channel throws NullPointerException.
        return new ChannelSegment(id, previous, Objects.requireNonNull(previous.getChannel()), 0);
    }
}
