package unnamed

import kotlinx.coroutines.delay

/**
 * Coordinates one camera capture request.
 *
 * 实现思路：进入时开启 loading，分段 delay 更新 frameCount，最后统一在 finally 中清零状态，保证取消和异常也不会遗留等待 UI。
 */
class CaptureCountdownTask(
    private val delaySeconds: Int,
    private val camera: CaptureViewModel,
) {
    /**
     * The finally block resets both flows even on cancellation or failure, so the waiting UI is
     * never left on.
     */
    suspend operator fun invoke() {
        camera._capturing.value = true
        try {
            // Count down the delay in chunks of at most 100 ms before capturing.
            if (delaySeconds > 0) {
                var remaining = delaySeconds
                while (remaining > 0) {
                    camera._counter.value = remaining
                    // The value shown is the amount remaining before each chunk. For 250: 250,
                    // 150, 50, then 0.
                    val chunk = remaining.coerceAtMost(100)
                    delay(chunk.toLong())
                    remaining -= chunk
                }
                camera._counter.value = 0
            }

            // A negative delay selects continuous capture, and zero captures immediately.
            val isContinuous = delaySeconds < 0
            val success = camera.captureFrameSequence(isContinuous)
            if (!success) {
                camera.showToast("拍照失败，请稍后重试")
            }
        } finally {
            camera._counter.value = 0
            camera._capturing.value = false
        }
    }
}
