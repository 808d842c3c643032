/*
 * Holds a zero default index and a mask of the low 50 bits, since min(0, 1023) shifts in nothing.
 */
package unnamed;

public abstract class BitPackingConstants {
    public static final int defaultIndex = 0;
    public static final long packedMask;

    static {
        packedMask = (long) Math.min(0, 1023) << 50 | 0x3FFFFFFFFFFFFL;
    }
}
