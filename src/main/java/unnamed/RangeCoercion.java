/*
 * coerceIn limits value to [minimumValue, maximumValue]; for example, 1.5 in [0, 1] gives 1.
 * Kotlin throws if the minimum exceeds the maximum.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class RangeCoercion {
    private RangeCoercion() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
