package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The gallery's and the result strip's thumbnail producers (produceState): the bitmap of the item
 * is decoded off the main thread by the store's decode blocks, a saved panorama or gallery item
 * (modes 1 and 2, ShareCoroutine kind 7) or a stacked-result thumbnail (mode 19, kind 13), and
 * becomes the state's value.
 */
class ThumbnailLoader(
    private val context: Context,
    private val item: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val decode = ShareCoroutine(context, item, null, if (mode == 19) 13 else 7) as suspend CoroutineScope.() -> Any?
        scope.value = withContext(Dispatchers.IO, decode)
    }
}
