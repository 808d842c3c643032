/*
 * Decodes a joinToString default-argument mask and calls the stdlib with every argument given
 * explicitly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shared collection helpers of Kotlin's CollectionsKt, in the shape the shrinker left them.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * Kotlin's joinToString with its defaults chosen by mask: bit 0 separator ", ", bit 1 prefix
     * "", bit 2 postfix "", bit 5 no transform; the limit is always none.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The stdlib class is named in full because this class shares its name. Example: mask 1
        // with separator "; " still joins with ", ". A limit of -1 means the "..." truncation
        // never applies.
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
