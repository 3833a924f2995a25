/*
 * Stands in for kotlinx.coroutines' SharedFlowImpl.collect as the decompiled blocks call it, with their
 * own continuation: a shared flow never completes, so the collector runs until cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedState {
    @SuppressWarnings("unchecked")
    public static Object collect(SharedFlow events, FlowCollector collector, Continuation continuation) {
        return events.collect(collector, continuation);
    }

    private SharedState() {
    }
}
