/*
 * Moves value toward zero one frame at a time using a spec vectorized from the easing, and reports
 * each step's change through onDelta. After each frame it calls callback. Between frames,
 * lastFrameTime and velocity carry the motion forward. The finally block resets them along with
 * isAnimating, so the next call starts from rest, and overlapping calls are rejected.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext

class FloatAnimatable(easing: Easing) {

    companion object {
        val ZERO = AnimationVector1D(0f)
    }

    val mutex: VectorizedSpec = easing.vectorize(FloatConverter.INSTANCE)

    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, which makes the first frame's play
     * time zero.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    var velocity: AnimationVector1D = ZERO
    var isAnimating: Boolean = false
    var value: Float = 0f

    suspend fun animateToZero(onDelta: (Float) -> Unit, callback: () -> Unit) {
        if (isAnimating) {
            error("animateToZero called while previous animation is running")
        }

        // Without MotionDurationScale the scale is 1. A scale of 0 means animations are off.
        val durationScale = coroutineContext[MotionDurationScale.Key]?.scaleFactor ?: 1f
        isAnimating = true
        try {
            while (Math.abs(value) >= 0.01f) { // Threshold to consider it zero
                withFrameNanos { frameTimeNanos ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        lastFrameTime = frameTimeNanos
                    }
                    val start = AnimationVector1D(value)
                    // Each frame restarts the spec from the current value, so play time is only
                    // the gap since the previous frame. For example, a 16,000,000 ns gap at scale
                    // 0.5 becomes 32,000,000 ns.
                    val playTimeNanos = ((frameTimeNanos - lastFrameTime) / durationScale).toLong()
                    val next = mutex.valueAt(playTimeNanos, start, ZERO, velocity)
                    velocity = mutex.velocityAt(playTimeNanos, start, ZERO, velocity)
                    lastFrameTime = frameTimeNanos
                    // If value is 10 and the spec gives 7, onDelta receives 3.
                    val delta = value - next.value
                    value = next.value
                    onDelta(delta)
                }
                callback()
                // With animations disabled a single frame is enough
                if (durationScale == 0f) {
                    break
                }
            }
            if (Math.abs(value) == 0f) {
              return
            }

            // Snap whatever is left below the threshold in one last frame
            withFrameNanos {
                val remaining = value
                value = 0f
                onDelta(remaining)
            }
            callback()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }
}
