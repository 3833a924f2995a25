package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Counts the seconds of a running 4K sweep recording into the recording state (the banner's
 * mm:ss); it ends when the recording stops.
 */
class RecordingTimer(private val viewModel: CaptureViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._recordingState
        while (state.value.recording) {
            delay(1000L)
            val current = state.value
            if (!current.recording) break
            state.value = current.copy(elapsedSeconds = current.elapsedSeconds + 1)
        }
    }
}
