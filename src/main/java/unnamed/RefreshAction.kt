package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The "refresh membership status" button: asks the server for this device's licence. A refusal
// shows the server's error; a licence it sends is stored and the status follows.
class RefreshAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val manager: LicenseManager,
    private val isError: MutableState<Boolean>,
    private val message: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        message.value = null
        scope.launch {
            val result = manager.syncLicense()
            refreshing.value = false
            result.onSuccess {
                isError.value = false
            }.onFailure { e ->
                isError.value = true
                message.value = e.message ?: "未开通专业版会员"
            }
        }
    }
}
