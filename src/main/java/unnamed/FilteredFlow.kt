package unnamed

/**
 * A [Transformer] whose behaviour is chosen by [kind]:
 * 0 stores the outcome of a condition, 1 drops values until the predicate first fails,
 * any other value forwards values through [callInContext].
 */
class FilteredFlow : Transformer {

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

    constructor(downstream: Transformer, context: ExecutionContext) {
        // This constructor always takes the else branch of transform.
        this.kind = 2
        this.outer = context
        this.intermediate = contextStateOf(context)
        this.inner = EmitBlock(downstream, null)
    }

    override suspend fun transform(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val source = intermediate as ConditionSource
                (outer as x11).setValue(
                    if (enabled) {
                        ((inner as ValueState).getValue() as ComposableFunction2)
                            .invoke(source.currentValue(), source.valueState.getValue()) as Boolean
                    } else {
                        // When disabled, the condition is not evaluated and false is stored.
                        false
                    }
                )
            }
            1 -> {
                val matched = outer as BooleanHolder
                // After the first match, every value is forwarded without testing the predicate.
                if (matched.value) {
                    (intermediate as Transformer).transform(value)
                    return
                }
                val keepDropping = (inner as SuspendPredicate).test(value) as Boolean
                // The first value that fails the predicate is forwarded itself, not dropped.
                if (!keepDropping) {
                    matched.value = true
                    (intermediate as Transformer).transform(value)
                }
            }
            else -> {
                callInContext(outer as ExecutionContext, value, intermediate, inner as EmitBlock)
            }
        }
    }
}
