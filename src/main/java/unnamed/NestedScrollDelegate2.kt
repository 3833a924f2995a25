/*
 * Hands scroll and fling that children left unused to a NestedScrollState, but only while enabled
 * is true.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedScrollDelegate2(
    val scrollState: NestedScrollState,
    var enabled: Boolean
) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (enabled) {
            val logic = scrollState
            // Leftover scroll is only applied while no other scroll is in progress
            if (!logic.scrollableState.isScrollInProgress) {
                // The leftover is reduced to a single axis value and reversed if needed before
                // being dispatched raw. The consumed amount is then reversed back and expanded to
                // an Offset that reports what was used.
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.scrollableState.dispatchRawDelta(logic.reverseIfNeeded(logic.toAxisValue(available)))
                    )
                )
            }
        }

        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero
        // Reports as consumed the part of the available velocity that animateScroll does not
        // return.
        return available - scrollState.animateScroll(available)
    }
}
