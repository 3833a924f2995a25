/*
 * Stand-in for the source FilteredFlow kind 0 reads when its condition is enabled: a library type the
 * decompiled code never names (nothing creates kind 0). Its current value and the value of its value
 * state are passed to the remembered condition.
 */
package unnamed

interface ConditionSource {
    fun currentValue(): Any?

    val valueState: Cell

    interface Cell {
        fun getValue(): Any?
    }
}
