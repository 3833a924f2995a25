/*
 * Holds a flow with a coroutine context, a buffer capacity and an overflow policy, and leaves
 * producing to subclasses through produceImpl and copyWith. collect picks one of three routes: it
 * calls produceImpl inline, runs a forwarding block through ColorMath.withContextUndispatched, or
 * launches a CoroutineBlock inside flowScope. fuse merges new settings into these fields and
 * returns this instance or a copy, and toString reports only settings that differ from their
 * defaults.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.FlowCoroutineKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class ChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlow implements FusibleFlow {
    /**
     * collect, fuse and describeParams read the values -3 and -2 as markers; fuse adds to any
     * other value as a count.
     */
    public final int capacity;
    public final Flow flow;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public ChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
        this.flow = flow;
    }

    /**
     * Must return a new instance with the given settings; fuse calls it only when at least one
     * setting changed.
     */
    public abstract ChannelFlow copyWith(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineBlock;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only capacity -3 may skip the flow scope; every other capacity, including -2, goes to
        // the flowScope route below.
        if (this.capacity == -3) {
            CoroutineContext coroutineContext = continuation.getContext();
            IndexedLambda indexedLambda = new IndexedLambda(25);
            Boolean bool = Boolean.FALSE;
            CoroutineContext ownContext = this.context;
            Object folded = ownContext.fold(bool, indexedLambda);
            // The fold over this flow's own context starts from false and decides how the contexts
            // merge: a false result uses plain plus, and a true one passes both contexts to
            // ColorMath.combineContexts.
            CoroutineContext newContext = (!((Boolean) folded).booleanValue() ? coroutineContext.plus(ownContext) : CoroutineContextKt.newCoroutineContext(coroutineContext, ownContext));
            // Context unchanged: collect directly
            if (Intrinsics.areEqual(newContext, coroutineContext)) {
                coroutineBlock = produceImpl(flowCollector, continuation);
                return coroutineBlock == coroutineSingletons ? coroutineBlock : unit;
            }
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            if (Intrinsics.areEqual(newContext.get(key), coroutineContext.get(key))) {
                CoroutineContext collectorContext = continuation.getContext();
                // A collector that is already a SendingCollector or NoOpCollector is used as it
                // is; any other collector is wrapped in FilteredFlow with the caller's context
                // before it crosses into the new context.
                FlowCollector noOpCollector = ((flowCollector instanceof SendingCollector) || (flowCollector instanceof NopCollector)) ? flowCollector : new FilteredFlow(flowCollector, collectorContext);
                FlowForwarder flowForwarder = new FlowForwarder(this, null, 1);
                coroutineBlock = ChannelFlowKt.withContextUndispatched(newContext, noOpCollector, ThreadContextKt.threadContextElements(newContext), flowForwarder, continuation);
                return coroutineBlock == coroutineSingletons ? coroutineBlock : unit;
            }
        }
        // Every other case, including capacity -3 with a changed FocusStacker element, runs
        // CoroutineBlock inside flowScope; the suspension marker goes back to the caller and any
        // other result becomes Unit.
        coroutineBlock = FlowCoroutineKt.flowScope(new CoroutineBlock(flowCollector, this, null, 2), continuation);
        if (coroutineBlock != coroutineSingletons) {
            coroutineBlock = unit;
        }
        return coroutineBlock == coroutineSingletons ? coroutineBlock : unit;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        CoroutineContext ownContext = this.context;
        CoroutineContext combined = coroutineContext.plus(ownContext);
        int ownCapacity = this.capacity;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        // Only a SUSPEND request merges with the current settings. For example, own 10 and
        // requested 5 give 15, and own 1 with requested Integer.MAX_VALUE overflows negative and
        // is pinned to Integer.MAX_VALUE. Any other policy replaces the capacity and policy as
        // passed.
        if (bufferOverflow == suspend) {
            // -3 and -2 are special capacity markers; other values add up and saturate at Integer.MAX_VALUE
            if (ownCapacity != -3) {
                if (capacity == -3) {
                    capacity = ownCapacity;
                } else if (ownCapacity != -2) {
                    if (capacity == -2) {
                        capacity = ownCapacity;
                    } else {
                        capacity += ownCapacity;
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            bufferOverflow = ownOverflow;
        }
        // Returning this when nothing changed means fusing again with the same settings allocates
        // no copy.
        return (Intrinsics.areEqual(combined, ownContext) && capacity == ownCapacity && bufferOverflow == ownOverflow) ? this : copyWith(combined, capacity, bufferOverflow);
    }

    public Flow getFusedFlow() {
        return null;
    }

    public abstract Object produceImpl(FlowCollector flowCollector, Continuation continuation);

    /**
     * A flow with default context, capacity -3 and SUSPEND prints as its simple class name
     * followed by empty brackets.
     */
    public final String describeParams() {
        ArrayList arrayList = new ArrayList(4);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        if (this.context != emptyContext) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        if (ownOverflow != suspend) {
            arrayList.add("onBufferOverflow=" + ownOverflow);
        }
        return getClass().getSimpleName() + "[" + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + "]";
    }

    @Override
    public final String toString() {
        return this.flow + " -> " + describeParams();
    }
}
