package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The login screen's resend cooldown. The effect is keyed on the seconds left, so each run counts
// one second down and the next value starts it again until it reaches 0.
class CooldownEffect(
    private val cooldown: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cooldown.intValue > 0) {
            delay(1000)
            cooldown.intValue = cooldown.intValue - 1
        }
    }
}
