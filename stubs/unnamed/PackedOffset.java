// Stand-in for Compose's Offset boxed (a value class over a packed Long: x float bits high, y low) under a copy's name,
// as Java can't make the real box (Offset's box-impl is a mangled name). Equal when the packed values are, as Offsets are.
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
