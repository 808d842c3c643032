/*
 * Holds one static joinToString bridge for Java callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class CollectionText {
    private CollectionText() {
    }

    /** Kotlin's joinToString with its defaults chosen by mask, as {@link CollectionsKt#joinToString} takes it. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // CollectionsKt here resolves to this package's class, not kotlin.collections, so the mask
        // is decoded by unnamed.CollectionsKt.joinToString.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
