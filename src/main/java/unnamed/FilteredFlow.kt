/*
 * Dispatches each emitted value by kind, casting the untyped fields to the types that branch
 * needs. Kind 0 computes a Boolean and stores it through x11. Kind 1 forwards to the downstream
 * collector in intermediate once a shared flag is set. Other kinds pass the context, its state and
 * an EmitBlock to callInContext.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Transformer] whose behaviour is chosen by [kind]:
 * 0 stores the outcome of a condition, 1 drops values until the predicate first fails,
 * any other value forwards values through [callInContext].
 */
class FilteredFlow : FlowCollector<Any?> {

    val kind: Int
    val outer: Any?
    val intermediate: Any?
    val inner: Any?

    constructor(outer: Any?, intermediate: Any?, inner: Any?, kind: Int) {
        this.kind = kind
        this.outer = outer
        this.intermediate = intermediate
        this.inner = inner
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 2
        this.outer = context
        this.intermediate = contextStateOf(context)
        this.inner = EmitBlock(downstream, null)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val source = intermediate as ConditionSource
                (outer as x11).setValue(
                    if (enabled) {
                        ((inner as State<*>).value as Function2<Any?, Any?, Any?>)
                            .invoke(source.currentValue(), source.valueState.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }
            1 -> {
                // The BooleanRef persists across emits: once set it stays true, so each later
                // value passes through without calling the predicate.
                val matched = outer as Ref.BooleanRef
                if (matched.element) {
                    (intermediate as FlowCollector<Any?>).emit(value)
                    return
                }
                val keepDropping = (inner as suspend (Any?) -> Any?).invoke(value) as Boolean
                // Example: predicate results true, true, false for values a, b, c drop a and b,
                // then emit c and set the flag.
                if (!keepDropping) {
                    matched.element = true
                    (intermediate as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                callInContext(outer as CoroutineContext, value, intermediate, inner as EmitBlock)
            }
        }
    }
}
