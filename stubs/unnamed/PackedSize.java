// Stand-in for Compose's Size boxed as a state value (renamed library code): the packed width and height. Plain.
package unnamed;

/**
 * Compares by identity, unlike Size, which is equal by packed value.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
