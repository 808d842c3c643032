/*
 * Wraps the cause a channel was closed with as a ChannelFailed value. Two instances are equal when
 * their causes are equal or both null, and hashCode agrees by using the cause's hash, or 0 for
 * null.
 */
package unnamed;

import java.util.Objects;

/**
 * The failed outcome of an operation on a closed channel, with the cause it was closed with.
 */
public final class ChannelClosed extends ChannelFailed {
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelClosed && Objects.equals(cause, ((ChannelClosed) other).cause);
    }

    @Override
    public int hashCode() {
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ')';
    }
}
