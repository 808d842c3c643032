/*
 * Exposes two coroutine builders as static calls. launch goes through CoroutineScopes.launch for
 * its default handling, and withContext calls kotlinx directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** Default-argument bridge of {@code CoroutineScope.launch}: see CoroutineScopes.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // Mask 1, for example, keeps the given start but replaces the context with the empty one.
        return CoroutineScopes.launch(scope, context, start, block, mask);
    }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        // Returns the block's result, or the suspension marker when the caller must suspend. In
        // that case the result arrives later through continuation.
        return BuildersKt.withContext(context, block, continuation);
    }
}
