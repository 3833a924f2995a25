/*
 * Stand-in for a kotlinx FlowCollector lambda that passes each collected event to its handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCallback implements FlowCollector<Object> {
    public final EventHandler handler;
    public final int kind;

    public EventCallback(EventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        handler.onEvent(value);
        return Unit.INSTANCE;
    }
}
