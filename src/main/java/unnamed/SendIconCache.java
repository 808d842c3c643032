package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class SendIconCache {
    private SendIconCache() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code start until end}: the ints from start up to, not including, end. */
    public static kotlin.ranges.IntRange rangeTo(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Kotlin's {@code !!}: throws a NullPointerException on null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
