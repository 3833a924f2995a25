/*
 * Stand-in for the private NULL_SEGMENT of kotlinx.coroutines.channels.BufferedChannelKt: the sentinel
 * segment (id -1, no previous segment, no channel) that ChannelSegmentFactory reads as bg.a.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelSegment;

public final class bg {
    public static final ChannelSegment a = new ChannelSegment(-1L, null, null, 0);

    private bg() {
    }
}
