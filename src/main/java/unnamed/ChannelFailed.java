/*
 * An open base class that ChannelClosed extends to carry a close cause.
 */
package unnamed;

/**
 * The failed outcome of a channel operation, held by a ValueBox in place of a value.
 */
public class ChannelFailed {
    @Override
    public String toString() {
        return "Failed";
    }
}
