/*
 * Stands in for the Compose runtime's produceState block of collectAsState(context): run inside
 * withContext(context), it collects the flow into the produced state.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ForwardBlock implements Function2<Object, Object, Object> {
    public final Flow source;
    public final ProduceStateScope producer;
    public final int kind;

    public ForwardBlock(Flow source, ProduceStateScope producer, Continuation continuation, int kind) {
        this.source = source;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return source.collect(new ChannelForwarder(producer, 0), (Continuation) continuation);
    }
}
