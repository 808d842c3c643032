/*
 * Singleton node whose run takes the context's first argument as a Consumer2 and passes it the
 * second argument, cast to Message.
 */
package unnamed;

public final class ChannelSendNode extends BaseNode {
    public static final ChannelSendNode INSTANCE;

    static {
        // Mask 1 zeroes the width, which is already 0, and keeps height 2 because bit 1 is clear.
        INSTANCE = new ChannelSendNode(0, 2, 1);
    }

    @Override
    public final void run(NodeContext node, RunSession runtime, NodeState state, Inputs inputs, Outputs outputs) {
        ((Consumer2) node.argument(0)).accept(((Message) node.argument(1)));
    }

    public ChannelSendNode(int flags, int some_number, int minVersion) {
        super(flags, some_number, minVersion);
    }
}
