// Stand-in for Compose's TextRange boxed (a value class over a packed Long: start high, end low) under a copy's name, as
// Java can't make the real box (TextRange's box-impl is a mangled name).
package unnamed;

/**
 * Compares by identity, unlike TextRange, which is equal by packed value.
 */
public final class PackedRange {
    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }
}
