/*
 * Stateless forwarders: a prefix check, Kotlin's addSuppressed (which skips a throwable
 * suppressing itself) and Compose's remembered lambda. No method keeps state, and the private
 * constructor leaves the class without instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines (composableLambda to the Compose runtime).
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * A remembered composable lambda of the block, keyed (tracked): Compose's {@code rememberComposableLambda}. Typed by
     * the caller's target (a composable's content parameter, a Function2 or Function3), as ComposableLambda is all of
     * them with an Object result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // Reuse the key at one call site on every recomposition: the remembered instance comes
        // back with its block updated, while a new key makes a new lambda.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
