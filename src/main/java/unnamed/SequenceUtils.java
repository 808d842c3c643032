/*
 * Wraps kotlin-stdlib sequence calls: toList collects every element eagerly in order, while map
 * drops elements as it maps them.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Kotlin's mapNotNull: elements whose transform gives null are left out (the diagnostics reader
     * skips lines that don't parse this way).
     */
    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        // The result is lazy, so transform runs only as elements are pulled. Example: over "1",
        // "x" and "3" with toIntOrNull, the result yields only 1 and 3.
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
