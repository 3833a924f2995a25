/*
 * Runs a decay fling, feeding each frame's change in value to scrollScope.scrollBy, and returns
 * the velocity left when the decay ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal suspend fun FloatAnimationCoroutine(initialVelocity: Float, flingHandler: FlingHandler, scrollScope: LogicScrollScope): Float {
    // Speeds of 1 or less skip the animation and are returned as given.
    return if (abs(initialVelocity) > 1.0f) {
        var velocityLeft = initialVelocity
        var lastValue = 0f
        val animationState = AnimationState(0f, initialVelocity)
        try {
            animationState.animateDecay(flingHandler.decaySpec) {
                val delta = it.value - lastValue
                val consumed = scrollScope.scrollBy(delta)
                lastValue = it.value
                velocityLeft = it.velocity
                // Content that can't take the whole change (its end) stops the fling there.
                if (abs(delta - consumed) > 0.5f) it.cancelAnimation()
            }
        } catch (ignored: CancellationException) {
            // Cancellation is swallowed here, so the caller gets the leftover velocity instead of
            // the exception.
            velocityLeft = animationState.velocity
        }
        velocityLeft
    } else initialVelocity
}
