package unnamed

import kotlinx.coroutines.delay

/**
 * Coordinates one camera capture request.
 *
 * 实现思路：进入时开启 loading，分段 delay 更新 frameCount，最后统一在 finally 中清零状态，保证取消和异常也不会遗留等待 UI。
 */
class CaptureCountdownTask(
    private val delayMs: Int,
    private val viewModel: CaptureViewModel,
) {
    /**
     * The finally block resets both flows even on cancellation or failure, so the waiting UI is
     * never left on.
     */
    suspend operator fun invoke() {
        viewModel._capturing.value = true
        try {
            // Count down the delay in chunks of at most 100 ms before capturing.
            if (delayMs > 0) {
                var remaining = delayMs
                while (remaining > 0) {
                    viewModel._counter.value = remaining
                    // The value shown is the amount remaining before each chunk. For 250: 250,
                    // 150, 50, then 0.
                    val chunk = remaining.coerceAtMost(100)
                    delay(chunk.toLong())
                    remaining -= chunk
                }
                viewModel._counter.value = 0
            }

            // A negative delay selects continuous capture, and zero captures immediately.
            val isContinuous = delayMs < 0
            val success = viewModel.captureFrameSequence(isContinuous)
            if (!success) {
                viewModel.showToast("拍照失败，请稍后重试")
            }
        } finally {
            viewModel._counter.value = 0
            viewModel._capturing.value = false
        }
    }
}
