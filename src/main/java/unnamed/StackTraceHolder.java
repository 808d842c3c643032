package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class StackTraceHolder {
    /** The empty trace that cheap cancellation exceptions carry in place of a captured one. */
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private StackTraceHolder() {
    }

    /** Runs {@code block(value)} in {@code newContext} without dispatching: {@code ChannelFlowKt.withContextUndispatched}. */
    public static <T, V> Object withContext(CoroutineContext newContext, V value, Object countOrElement,
            Function2<? super V, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }
}
