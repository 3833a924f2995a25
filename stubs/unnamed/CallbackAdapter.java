/*
 * Stand-in for an R8-merged group of lambdas in foundation coroutines: 13 is the cancellation handler of
 * a bringIntoView request (it leaves the queue), 16 and 27 flow collectors forwarding events to a sink
 * or a transform (nothing is forwarded; no pointer event arrives in the stand-in).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallbackAdapter implements Function1<Object, Unit>, FlowCollector<Object> {
    public final int id;
    public final Object first;
    public final Object second;

    public CallbackAdapter(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /** Cancellation: a cancelled bringIntoView request leaves its queue. */
    @Override
    public Unit invoke(Object cause) {
        if (id == 13 && first instanceof BringIntoViewHost.RequestQueue) {
            ((BringIntoViewHost.RequestQueue) first).items.remove(second);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
