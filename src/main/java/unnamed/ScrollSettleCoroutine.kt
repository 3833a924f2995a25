/*
 * Carries out one scroll action on a node's scrollLogic chosen by variant: 0 flings with the
 * packed velocity amount, 1 scrolls by amount and 2 animates by it, both at UserInput priority,
 * while other values pass scrollLogic and amount to gestures.a. Variants 0 to 2 return Unit;
 * others return that call's result.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollSettleCoroutine(node: ScrollLogic, amount: Long, variant: Int): Any? {
    return when (variant) {
        0 -> {
            val logic = node.scrollLogic
            // Keep only the component along the scroll axis; the mask marks the component that is kept.
            val axisVelocity = if (logic.orientation == Orientation.Horizontal)
                PackedVelocity.copy(amount, 0f, 0f, 1)
            else
                PackedVelocity.copy(amount, 0f, 0f, 2)
            val performFling: suspend (Long) -> Any? = { available -> logic.performFling(available) }
            val overscroll = logic.overscroll
            // Overscroll handles the fling only while the scroll state can move in some direction;
            // otherwise the fling skips it.
            if (overscroll != null && (logic.scrollState.canScrollForward || logic.scrollState.canScrollBackward))
                overscroll.handleFling(axisVelocity, performFling)
            else
                performFling(axisVelocity)
            Unit
        }

        1 -> {
            val logic = node.scrollLogic
            logic.scroll(MutationPriority.UserInput) { scrollByOffset(amount) }
            Unit
        }

        2 -> {
            val logic = node.scrollLogic
            logic.scroll(MutationPriority.UserInput) { animateByOffset(amount) }
            Unit
        }

        else -> {
            androidx.compose.foundation.gestures.a(node.scrollLogic, amount)
        }
    }
}
