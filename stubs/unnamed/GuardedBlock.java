/*
 * Stand-in for MutatorMutex.mutateWith's coroutineScope body (scrollable state): runs the block with
 * the receiver. No other mutation runs in the stand-in, so nothing is waited for or cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GuardedBlock implements Function2<Object, Object, Object> {
    public final Object priority;
    public final Object mutex;
    public final Function2 block;
    public final Object receiver;

    public GuardedBlock(Object priority, Object mutex, Function2 block, Object receiver, Continuation continuation) {
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(receiver, continuation);
    }
}
