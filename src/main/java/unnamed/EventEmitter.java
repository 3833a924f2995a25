package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds a buffer of one event that drops the oldest on overflow.
 *
 * emit may suspend; post does not.
 */
public final class EventEmitter {

    /**
     * Capacity one with DROP_OLDEST: an unread event is replaced by a newer one.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /**
     * Passes COROUTINE_SUSPENDED back so the caller suspends; every other result becomes Unit.
     */
    public final Object emit(Interaction event, Continuation continuation) {
        Object result = events.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The tryEmit result is ignored; with this buffer a new event evicts an unread one.
     */
    public final void post(Interaction event) {
        events.tryEmit(event);
    }
}
