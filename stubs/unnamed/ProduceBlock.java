/*
 * Stands in for kotlinx.coroutines' ChannelFlow.collectToFun: the producing block of a channel flow,
 * which collects the flow into the producer scope's channel (collectTo = produceImpl through a
 * SendingCollector).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.internal.SendingCollector;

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
        return flow.produceImpl(new SendingCollector((SendChannel) scope), (Continuation) continuation);
    }
}
