package unnamed;

public abstract class InlineDensity {

    public static final int UNSPECIFIED_UNIT = 0;

    /**
     * Sentinel value indicating density is not specified.
     */
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);


    /**
     * Packs density (high 32 bits) and fontScale (low 32 bits) into one long.
     */
    public static long pack(float density, float fontScale) {
        // The fontScale bits are masked to 32 bits so that sign extension of a negative int cannot
        // overwrite the density half. UNSPECIFIED packs two NaN bit patterns.
        return (((long) Float.floatToRawIntBits(density)) << 32) | (((long) Float.floatToRawIntBits(fontScale)) & 0xffffffffL);
    }


    /**
     * String representation of a packed density value.
     */
    public static String toDebugString(long value) {
        // Arithmetic shift then int cast keeps only the high 32 bits, so sign extension does not
        // affect the decoded density.
        return "InlineDensity(density=" + (Float.intBitsToFloat((int) (value >> 32))) +
                ", fontScale=" + (Float.intBitsToFloat((int) (value & 0xffffffffL))) +
                ")";
    }
}
