package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The expired screen's "redeem now" button: activates the code on the account the screen shows.
// Failures show the server's error; success stores the new licence and the gate opens.
class ActivateAction(
    private val scope: CoroutineScope,
    private val code: MutableState<String>,
    private val isError: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val activating: MutableState<Boolean>,
    private val manager: LicenseManager,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        activating.value = true
        message.value = null
        scope.launch {
            val email = when (val status = manager.currentStatus()) {
                is ExpiredStatus -> status.email
                is ValidStatus -> status.email
                else -> ""
            }
            val result = manager.activateLicense(email, code.value)
            activating.value = false
            result.onSuccess {
                code.value = ""
                isError.value = false
            }.onFailure { e ->
                isError.value = true
                message.value = e.message ?: "激活码不存在或已失效"
            }
        }
    }
}
