/*
 * Stand-in for the R8-merged library collect block (kinds 1 and 2) that StudioCoroutine's task 0
 * launches twice over a flow collector and a ValueSource. Its body is not in the decompiled code and
 * no caller shows it; nothing creates task 0, so the block is never launched. It ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectCoroutine implements Function2<Object, Object, Object> {
    public final FlowCollector collector;
    public final ValueSource source;
    public final int kind;

    public CollectCoroutine(FlowCollector collector, ValueSource source, Continuation continuation, int kind) {
        this.collector = collector;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
