/*
 * Stands in for the builder block of the Compose runtime's snapshotFlow(read): collecting it emits the
 * value read now and again whenever a state it read changes, through the real snapshotFlow.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReaderFlowBlock implements Function2<Object, Object, Object> {
    public final Function0 reader;

    public ReaderFlowBlock(Function0 reader, Continuation continuation) {
        this.reader = reader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object continuation) {
        return SnapshotStateKt.snapshotFlow(reader).collect((FlowCollector) collector, (Continuation) continuation);
    }
}
