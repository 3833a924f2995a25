/*
 * Stands in for kotlinx.coroutines' flow { } builder (SafeFlow) as the decompiled blocks hold it: the
 * builder block, run with the collector as its receiver on collect. Collect takes the caller's own
 * continuation (typed Object, so Kotlin callers may pass it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter {
    public final int kind;
    public final Function2 block;

    public FlowAdapter(int kind, Function2 block) {
        this.kind = kind;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Object continuation) {
        return block.invoke(collector, continuation);
    }
}
