/*
 * Groups range helpers over kotlin-stdlib with a filled label icon that is built lazily and shared
 * by two screens.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class SendIconCache {
    private SendIconCache() {
    }

    /**
     * Delegates to coerceIn: a value below min gives min and a value above max gives max, and
     * kotlin-stdlib throws IllegalArgumentException when min exceeds max. Example: clamp(15, 0,
     * 10) is 10.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Gives the same result as clamp(int, int, int); coerceIn and clampInt differ from it only in
     * name.
     */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code start until end}: the ints from start up to, not including, end. */
    public static kotlin.ranges.IntRange rangeTo(int start, int end) {
        // Example: rangeTo(2, 5) holds 2, 3 and 4, while rangeTo(5, 5) is empty.
        return RangesKt.until(start, end);
    }

    /** Kotlin's {@code !!}: throws a NullPointerException on null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** material-icons' cache of Icons.Filled.Label. */
    private static ImageVector labelCache;

    private static ImageVector buildLabel() {
        // The icon is built once on first use and kept in labelCache, so every later call returns
        // the same ImageVector instance.
        if (labelCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The path is filled solid with ColorValues.black.
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M17.63,5.84C17.27,5.33 16.67,5 16,5L5,5.01C3.9,5.01 3,5.9 3,7v10c0,1.1 0.9,1.99 2,1.99L16,19c0.67,0 1.27,-0.33 1.63,-0.84L22,12l-4.37,-6.16z").toNodes(),
                    new SolidFill(ColorValues.black));
            labelCache = builder.build();
        }
        return labelCache;
    }

    /** material-icons' Icons.Filled.Label (the hotwords row; chosen: no line shows which icon it is). */
    public static ImageVector hotwordIcon() {
        return buildLabel();
    }

    /** The hotwords panel's empty list icon (HotwordsComposable kind 0; chosen: the hotwords' label icon). */
    public static ImageVector emptyIcon() {
        // Returns the same cached instance as hotwordIcon, so both places always show one icon.
        return buildLabel();
    }
}
