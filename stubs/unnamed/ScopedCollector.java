/*
 * Stand-in for an R8-merged FlowCollector lambda: 3 collects interactions for an indication, 5 scroll
 * positions for a target. Nothing is drawn or scrolled, so values are taken and dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedCollector implements FlowCollector<Object> {
    public final int id;
    public final Object target;
    public final CoroutineScope scope;

    public ScopedCollector(int id, Object target, CoroutineScope scope) {
        this.id = id;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
