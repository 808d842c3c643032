/*
 * Links segments backwards through prev, so a chain is walked from newest to oldest. id, prev and
 * channel are fixed at construction, while pointers stays writable afterwards.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * Copy of kotlinx.coroutines.channels.ChannelSegment: one segment of a buffered channel's cell
 * array, linked to the previous one and to its channel (null only for the shared NULL_SEGMENT).
 */
public final class ChannelSegmentNode {
    public final long id;
    public final ChannelSegmentNode prev;
    public final BufferedChannel channel;
    public int pointers;

    public ChannelSegmentNode(long id, ChannelSegmentNode prev, BufferedChannel channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
