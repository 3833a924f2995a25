/*
 * Stand-in for a kotlinx FlowCollector lambda that hands each collected value to its target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector<Object> {
    public final int kind;
    public final StreamTarget target;

    public ValueCollector(int kind, StreamTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        target.accept(value);
        return Unit.INSTANCE;
    }
}
