/*
 * Static forwarders to kotlin.coroutines intrinsics, used to create and resume coroutines
 * directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Units {
    private Units() {
    }

    /** The continuation wrapped by its context's dispatcher: {@code IntrinsicsKt.intercepted}. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Returns a continuation that resumes through the context's ContinuationInterceptor,
        // usually a dispatcher, or the continuation itself when there is none.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** {@code block.createCoroutineUnintercepted(receiver, completion)}. */
    public static <R, T> Continuation<Unit> createCoroutine(R receiver, Continuation<? super T> completion,
            Function2<? super R, ? super Continuation<? super T>, ?> block) {
        // The block is the receiver of createCoroutineUnintercepted. The coroutine it returns does
        // not start until that continuation is resumed.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
