package unnamed

import kotlin.coroutines.coroutineContext

class FloatAnimatable(easing: Easing) {

    companion object {
        val ZERO = Callback(0f)
    }

    val mutex: VectorizedSpec = easing.vectorize(FloatConverter)

    var lastFrameTime: Long = Long.MIN_VALUE
    var velocity: Callback = ZERO
    var isAnimating: Boolean = false
    var value: Float = 0f

    suspend fun animateToZero(onDelta: (Float) -> Unit, callback: () -> Unit) {
        if (isAnimating) {
            // Only one animation may run at a time.
            error("animateToZero called while previous animation is running")
        }

        // Without MotionScale the scale is 1. A scale of 0 means animations are off.
        val durationScale = coroutineContext[MotionScale.Key]?.scaleFactor ?: 1f
        isAnimating = true
        try {
            while (Math.abs(value) >= 0.01f) { // Threshold to consider it zero
                coroutineContext.frameClock.withFrameNanos { frameTimeNanos ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        lastFrameTime = frameTimeNanos
                    }
                    val start = Callback(value)
                    // Elapsed time is divided by the scale: 16 ms at scale 2 counts as 8 ms. The
                    // first frame counts as 0.
                    val playTimeNanos = ((frameTimeNanos - lastFrameTime) / durationScale).toLong()
                    val next = mutex.valueAt(playTimeNanos, start, ZERO, velocity)
                    velocity = mutex.velocityAt(playTimeNanos, start, ZERO, velocity)
                    lastFrameTime = frameTimeNanos
                    // This is the distance moved toward zero this frame, so going from 10 to 7
                    // reports 3.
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
            coroutineContext.frameClock.withFrameNanos {
                val remaining = value
                value = 0f
                onDelta(remaining)
            }
            callback()
        } finally {
            // Resetting here lets the next call start fresh, even after cancellation.
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }
}
