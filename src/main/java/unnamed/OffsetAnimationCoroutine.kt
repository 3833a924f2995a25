/*
 * Runs a decay fling for the available velocity on the state's orientation, on
 * flingHandler.motionContext, and returns result with that axis set to the leftover velocity.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.withContext

internal suspend fun ScrollReceiver.OffsetAnimationCoroutine(offsetHolder: NestedScrollState, result: Velocity, available: Velocity): Velocity {
    val scrollScope = LogicScrollScope(offsetHolder, this)
    val flingHandler = offsetHolder.flingHandler
    val startValue = offsetHolder.reverseIfNeeded(
        if (offsetHolder.orientation == Orientation.Horizontal) available.x else available.y
    )
    val remaining = withContext(flingHandler.motionContext) {
        FloatAnimationCoroutine(startValue, flingHandler, scrollScope)
    }
    // The leftover passes through reverseIfNeeded again; the other axis keeps result's value.
    val deltaValue = offsetHolder.reverseIfNeeded(remaining)
    return if (offsetHolder.orientation == Orientation.Horizontal) {
        result.copy(x = deltaValue)
    } else {
        result.copy(y = deltaValue)
    }
}
