package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The login screen's two buttons: "get code" (sendVerificationCode, which starts the 60 s cooldown)
// and "log in" (login). Each marks its button busy and runs the call in the screen's scope.
class SendAction private constructor(
    private val scope: CoroutineScope,
    private val email: MutableState<String>,
    private val code: MutableState<String>,
    private val isError: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val manager: LicenseManager,
    private val cooldown: MutableIntState?,
    private val context: Context?
) : () -> Unit {
    // Sends a login code to the e-mail; the code holder gets the code a test server returns.
    constructor(scope: CoroutineScope, email: MutableState<String>, isError: MutableState<Boolean>, message: MutableState<String>,
                sending: MutableState<Boolean>, manager: LicenseManager, cooldown: MutableIntState, code: MutableState<String>) :
        this(scope, email, code, isError, message, sending, manager, cooldown, null)

    // Signs in with the e-mail and the code.
    constructor(scope: CoroutineScope, email: MutableState<String>, code: MutableState<String>, isError: MutableState<Boolean>,
                message: MutableState<String>, loggingIn: MutableState<Boolean>, manager: LicenseManager, context: Context) :
        this(scope, email, code, isError, message, loggingIn, manager, null, context)

    override fun invoke() {
        loading.value = true
        scope.launch {
            if (context == null) {
                sendVerificationCode(manager, email, cooldown!!, message, code, loading, isError)
            } else {
                login(manager, email, code, loading, context, message, isError)
            }
        }
    }
}
