/*
 * Packs a two-float vector into one long, x in the high 32 bits and y in the low 32. It offers
 * static arithmetic on that packed form. The class itself only wraps the long for equality,
 * hashing and a px/sec display string.
 */
package unnamed;

public final class DurationValue {
    // x in the high 32 bits, y in the low 32 bits, both as float bits.
    public final long packedValue;

    public DurationValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Flag bit 1 keeps the packed x in place of f, and bit 2 keeps the packed y in place of f2;
     * e.g. i = 1 with f2 = 5 keeps x and sets y to 5.
     */
    public static long copy(long packed, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (packed >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        long jFloatToIntBits = Float.floatToRawIntBits(f);
        // y is masked to 32 bits so its sign extension cannot overwrite x in the high half.
        return (jFloatToIntBits << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /**
     * Works component by component, e.g. (3, 4) minus (1, 1) packs (2, 3); plus and times follow
     * the same packing.
     */
    public static final long minus(long packed, long other) {
        float x = getX(packed) - getX(other);
        float y = getY(packed) - getY(other);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        float x = getX(other) + getX(packed);
        float y = getY(other) + getY(packed);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long times(float f, long packed) {
        float x = getX(packed) * f;
        float y = getY(packed) * f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String toDisplayString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ while NaNs with identical bits are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DurationValue) && this.packedValue == ((DurationValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
