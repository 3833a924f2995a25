/*
 * Flow node that keeps a ComposableFunction3 beside its upstream flow and produces values by
 * running a DelegatingSuspendJob inside coroutineScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public final class FlowCollectorWrapper extends ChannelFlow {
    public final Function3 flow2;

    public FlowCollectorWrapper(Function3 composableFunction3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.flow2 = composableFunction3;
    }

    @Override
    public final ChannelFlow copyWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Copies keep the function and the upstream flow and replace only the context, buffer size
        // and overflow policy.
        return new FlowCollectorWrapper(this.flow2, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object produceImpl(FlowCollector transformer, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope((Function2) (scope, cont) -> new DelegatingSuspendJob(this, transformer).collect((CoroutineScope) scope, (Continuation) cont), continuation);
        // The suspension marker is passed through so the caller suspends; any other completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The served ChannelFlow's copy with other settings: copyWith. */
    @Override
    protected final kotlinx.coroutines.flow.internal.ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return copyWith(coroutineContext, i, bufferOverflow);
    }

    /** The served ChannelFlow's producer route: produceImpl into the producer's channel. */
    @Override
    protected final Object collectTo(ProducerScope scope, Continuation continuation) {
        return produceImpl(new SendingCollector(scope), continuation);
    }
}
