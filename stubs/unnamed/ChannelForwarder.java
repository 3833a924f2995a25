/*
 * Stands in for the collector of the Compose runtime's collectAsState/produceState (kind 0): every value
 * the flow emits becomes the produced state's value (and, when given, the remembered state's).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelForwarder implements FlowCollector<Object> {
    public final ProduceStateScope producer;
    public final MutableState state;
    public final int kind;

    public ChannelForwarder(ProduceStateScope producer, int kind) {
        this(producer, null, null, kind);
    }

    public ChannelForwarder(ProduceStateScope producer, Object model, MutableState state, int kind) {
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        producer.setValue(value);
        if (state != null) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
