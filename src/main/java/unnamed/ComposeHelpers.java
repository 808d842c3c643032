package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Appends one element of a joinToString, through transform when there is one: appendElement. */
    public static <T> void appendValue(Appendable builder, T element, Function1<? super T, ? extends CharSequence> transform) {
        StringsKt.appendElement(builder, element, transform);
    }
}
