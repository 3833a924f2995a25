/*
 * Fills the produced state with readUriContent's result for uri, with mode selecting the variant
 * and the dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProduceStateScope<Any?>.UriLoaderCoroutine(mode: Int, context: Context, uri: Uri?) {
    // Only mode 0 calls readUriContent with a null uri, on the IO dispatcher; the other modes
    // yield null for a null uri and run on Default.
    when (mode) {
        0 -> {
            value = withContext(Dispatchers.IO) { readUriContent(0, context, uri) }
        }
        1 -> {
            value = uri?.let {
                withContext(Dispatchers.Default) { readUriContent(1, context, it) }
            }
        }
        else -> {
            value = uri?.let {
                withContext(Dispatchers.Default) { readUriContent(2, context, it) }
            }
        }
    }
}
