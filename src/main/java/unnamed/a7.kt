package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class a7(
    val b: View,
    val e: pk1,
    val f: CoroutineScope,
) : CoroutineScope by f {
    /**
     * Starts null and is passed into the block built below, where both lambdas share it.
     */
    val g = AtomicReference<Any?>(null)

    suspend fun a(tg: tg0): Nothing {
        // Both lambdas run inside the scoped block together with the shared reference g; the call never returns normally.
        val x = ItemKeyLambda(2, tg, this)
        val c1 = c(this, null, 5)
        return pl0.k(l6(x, g, c1, null, 15))
    }
}
