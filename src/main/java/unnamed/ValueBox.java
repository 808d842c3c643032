/*
 * Wraps one value, taking equality and hash from that value. valueOrNull maps any ChannelFailed
 * marker, EMPTY included, to null and passes everything else through.
 */
package unnamed;

public final class ValueBox {
    public static final ChannelFailed EMPTY = new ChannelFailed();
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    public static final Object valueOrNull(Object obj) {
        if (obj instanceof ChannelFailed) {
            return null;
        }
        return obj;
    }

    public final boolean equals(Object other) {
        if (other instanceof ValueBox) {
            return RuntimeChecks.isEqual(this.value, ((ValueBox) other).value);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A ChannelClosed value prints as itself; any other value prints as Value(x).
        if (obj instanceof ChannelClosed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
