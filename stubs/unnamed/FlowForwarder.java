/*
 * Stand-in for the block of kotlinx.coroutines' ChannelFlowOperator.collectWithContextUndispatched
 * (a lambda inside the library) as ChannelFlow, the code's copy of that operator, builds it: run in
 * the new context, it collects the flow into the collector it is given through the owner's
 * produceImpl (ChannelFlowOperator's flowCollect). The continuation argument and kind (1, the only
 * one created) of the merged lambda's constructor are kept and unused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowForwarder implements Function2<Object, Continuation, Object> {
    private final ChannelFlow owner;
    public final int kind;

    public FlowForwarder(ChannelFlow owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Continuation continuation) {
        return owner.produceImpl((FlowCollector) collector, continuation);
    }
}
