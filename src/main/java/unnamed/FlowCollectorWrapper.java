/*
 * Flow node that keeps a ComposableFunction3 beside its upstream flow and produces values by
 * running a DelegatingSuspendJob inside ComposableLambdas.coroutineScope.
 */
package unnamed;

public final class FlowCollectorWrapper extends qi {
    public final ComposableFunction3 flow2;

    public FlowCollectorWrapper(ComposableFunction3 composableFunction3, g00 flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.flow2 = composableFunction3;
    }

    @Override
    public final qi copyWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Copies keep the function and the upstream flow and replace only the context, buffer size
        // and overflow policy.
        return new FlowCollectorWrapper(this.flow2, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object produceImpl(Transformer transformer, Continuation continuation) {
        Object result = ComposableLambdas.coroutineScope(new DelegatingSuspendJob(this, transformer, null), continuation);
        // The suspension marker is passed through so the caller suspends; any other completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
