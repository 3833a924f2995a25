package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The membership centre's two buttons: redeem the entered code, or check for an app update.
// Both mark the screen busy and run UpgradeCheckCoroutine, which reports in the message holder.
class AccountAction private constructor(
    private val scope: CoroutineScope,
    private val code: MutableState<String>?,
    private val loading: MutableState<Boolean>,
    private val manager: LicenseManager,
    private val context: Context,
    private val update: MutableState<AppConfig?>?,
    private val message: MutableState<String?>
) : () -> Unit {
    // Redeems the code in the code holder.
    constructor(scope: CoroutineScope, code: MutableState<String>, loading: MutableState<Boolean>, manager: LicenseManager,
                context: Context, message: MutableState<String?>) : this(scope, code, loading, manager, context, null, message)

    // Checks for an update and puts the server's config in the update holder.
    constructor(scope: CoroutineScope, loading: MutableState<Boolean>, manager: LicenseManager, context: Context,
                update: MutableState<AppConfig?>, message: MutableState<String?>) : this(scope, null, loading, manager, context, update, message)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        loading.value = true
        message.value = null
        scope.launch {
            if (code != null) {
                UpgradeCheckCoroutine(manager, code, loading, context, message as MutableState<String>)
            } else {
                UpgradeCheckCoroutine(manager, context, update!!, loading, message as MutableState<String>)
            }
        }
    }
}
