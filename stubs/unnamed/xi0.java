// Stand-in for the shrunk helper class xi0, its kotlin.ranges.RangesKt members (i, j, k are coerceIn for float, int and long) and
// e, Dagger's Preconditions.checkNotNullFromProvides.
package unnamed;

import kotlin.ranges.RangesKt;

public final class xi0 {
    private xi0() {
    }

    public static float i(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int j(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long k(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Dagger's Preconditions.checkNotNullFromProvides: a provider's result must not be null. */
    public static Object e(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
