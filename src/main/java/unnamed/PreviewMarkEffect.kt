package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Short-lived marks on the preview, restarted by their key: kind 8 hides the tap-to-focus square a
 * while after the last tap; kind 9 flashes the capture feedback when a frame has been saved.
 */
class PreviewMarkEffect(
    private val source: State<*>,
    private val target: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8) {
            if (target.value != null) {
                delay(1500L)
                target.value = null
            }
            return
        }
        if ((source.value as Number).toInt() > 0) {
            target.value = true
            delay(150L)
            target.value = false
        }
    }
}
