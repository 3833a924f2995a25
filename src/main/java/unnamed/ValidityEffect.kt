package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the shop config from the server when a membership screen opens (kind 0 the membership
// card, 1 the expired screen) and puts it in the screen's config holder; the cached config when
// the server does not answer.
class ValidityEffect(
    private val manager: LicenseManager,
    private val config: MutableState<AppConfig>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.value = manager.loadShopConfig()
    }
}
