/*
 * Stands in for kotlinx.coroutines' channel iterator (BufferedChannel.BufferedChannelIterator) as the
 * decompiled blocks drive it, passing their own continuation to hasNext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCursor {
    private final ChannelIterator iterator;

    public ChannelCursor(ReceiveChannel channel) {
        this.iterator = channel.iterator();
    }

    /** true while an element is there, false once the channel is closed (suspends until then). */
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation) continuation);
    }

    public Object next() {
        return iterator.next();
    }
}
