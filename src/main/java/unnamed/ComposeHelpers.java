package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; spacer is foundation-layout's Spacer.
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

    /** Spacer(modifier): an empty layout of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
