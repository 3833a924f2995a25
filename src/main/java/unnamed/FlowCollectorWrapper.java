/*
 * Flow node that keeps a ComposableFunction3 beside its upstream flow and produces values by
 * running a DelegatingSuspendJob inside ComposableLambdas.coroutineScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class FlowCollectorWrapper extends ChannelFlowOperator {
    public final Function3 flow2;

    public FlowCollectorWrapper(Function3 composableFunction3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.flow2 = composableFunction3;
    }

    @Override
    public final ChannelFlowOperator create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Copies keep the function and the upstream flow and replace only the context, buffer size
        // and overflow policy.
        return new FlowCollectorWrapper(this.flow2, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector transformer, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new DelegatingSuspendJob(this, transformer, null), continuation);
        // The suspension marker is passed through so the caller suspends; any other completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
