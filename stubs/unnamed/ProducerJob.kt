/*
 * Stands in for kotlinx.coroutines' ProducerCoroutine (package-private there) as ChannelFlow's collect
 * block uses it: a coroutine in the given context that runs the producing block with a ProducerScope
 * sending into the given channel, and closes the channel when the block ends (with its failure, if
 * any). Cancelling the channel from the consumer side cancels the coroutine.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class ProducerJob(@JvmField val context: CoroutineContext, @JvmField val channel: Channel<Any?>) {
    @JvmField
    var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun start(start: CoroutineStart, receiver: Any?, block: Any?) {
        val body = block as suspend ProducerScope<Any?>.() -> Unit
        val outer = object : CoroutineScope {
            override val coroutineContext: CoroutineContext = EmptyCoroutineContext
        }
        val launched = outer.launch(context, start) { SendScope(this, channel).body() }
        job = launched
        launched.invokeOnCompletion { cause -> channel.close(cause) }
        channel.invokeOnClose { cause -> if (cause != null && launched.isActive) launched.cancel() }
    }

    /** The producing block's receiver: its coroutine scope, sending into the channel. */
    private class SendScope(scope: CoroutineScope, override val channel: SendChannel<Any?>) :
        ProducerScope<Any?>, CoroutineScope by scope, SendChannel<Any?> by channel
}
