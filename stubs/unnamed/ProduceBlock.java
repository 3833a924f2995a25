/*
 * Stands in for kotlinx.coroutines' ChannelFlow.collectToFun: the producing block of a channel flow,
 * which collects the flow into the producer scope's channel (the real ChannelFlow's collectTo, reached
 * through its collectToFun, which kotlinx keeps internal).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ProduceBlock implements Function2<Object, Object, Object> {
    public final ChannelFlow flow;
    public final int kind;

    public ProduceBlock(ChannelFlow flow, Continuation continuation, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((Function2) flow.getCollectToFun$kotlinx_coroutines_core()).invoke(scope, continuation);
    }
}
