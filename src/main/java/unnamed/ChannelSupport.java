/*
 * Holds one shared sentinel instance, so callers can test for it by identity. The private
 * constructor blocks instances.
 */
package unnamed;

/**
 * Copy of kotlinx.coroutines.channels.BufferedChannelKt's constants: NULL_SEGMENT is the segment
 * with id -1 and no channel that stands for "no segment yet".
 */
public final class ChannelSupport {
    public static final ChannelSegmentNode NULL_SEGMENT = new ChannelSegmentNode(-1, null, null, 0);

    private ChannelSupport() {
    }
}
