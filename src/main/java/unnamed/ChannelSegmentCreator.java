/*
 * Singleton function reference that creates a channel segment from a numeric id and the preceding
 * segment.
 */
package unnamed;

import java.util.Objects;

public final class ChannelSegmentCreator extends FunctionReference2 implements BinaryFunction {
    public static final ChannelSegmentCreator CREATE_SEGMENT = new ChannelSegmentCreator(2, ChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id may be any boxed Number and is narrowed to long. The new segment links back to
        // previous and takes its channel. A null previous, or a previous with a null channel,
        // throws NullPointerException.
        long longValue = ((Number) id).longValue();
        ChannelSegmentNode segment = (ChannelSegmentNode) previous;
        ChannelSegmentNode nullSegment = ChannelSupport.NULL_SEGMENT;
        return new ChannelSegmentNode(longValue, segment, Objects.requireNonNull(segment.channel), 0);
    }

    public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
