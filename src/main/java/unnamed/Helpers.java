/*
 * Static one-line wrappers over kotlinx-coroutines and kotlin-stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void ensureActive(CoroutineContext context) {
        // Throws CancellationException once the context's job is no longer active, and returns
        // normally otherwise. A context with no job passes.
        JobKt.ensureActive(context);
    }

    public static <T> List<T> singleton(T element) {
        // A read-only list of exactly one element; a null element is allowed.
        return CollectionsKt.listOf(element);
    }
}
