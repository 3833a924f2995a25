/*
 * Stands in for kotlinx.coroutines' flow helpers as the decompiled suspend blocks call them, with their
 * own continuation: emitAll of a channel (consuming it), a flow's collect, an interaction emitter's
 * emit.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowHelpers {
    /** collector.emitAll(channel): every element until the channel closes; the channel is consumed. */
    @SuppressWarnings("unchecked")
    public static Object emitAll(FlowCollector collector, Object channel, boolean consume, Continuation continuation) {
        ReceiveChannel source = channel instanceof ProducerJob ? ((ProducerJob) channel).channel : (ReceiveChannel) channel;
        return consume ? FlowKt.emitAll(collector, source, continuation)
                : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(source), continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object emit(EventEmitter emitter, Interaction event, Continuation continuation) {
        return emitter.emit(event, continuation);
    }

    private FlowHelpers() {
    }
}
