/*
 * Static Java bridges to Kotlin's Result and to Compose node updates. The set and
 * setStateIfChanged pair both reach the same updaterSet, and the apply and createRecomposeNode
 * pair both reach updaterReconcile, so either name in a pair behaves identically.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines (set and apply to the Compose runtime's Updater).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the failure held by a Kotlin {@code Result} value: {@code ResultKt.throwOnFailure}. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code Result.exceptionOrNull()} on a boxed Kotlin {@code Result} value. */
    public static Throwable exceptionOrNull(Object result) {
        // A successful Result is boxed as its plain value. So anything that is not a
        // Result.Failure, null included, yields null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Updater.set: a layout node's property, applied when inserting or when the value changed. */
    public static void set(Function2 block, Composer composer, Object value) {
        // The argument order differs from the helper's: here the block comes first, but updaterSet
        // takes it last.
        ValueClassCalls.updaterSet(composer, value, block);
    }

    /** Updater.set, as {@link #set}. */
    public static void setStateIfChanged(Function2 block, Composer composer, Object value) {
        ValueClassCalls.updaterSet(composer, value, block);
    }

    /** Updater.reconcile: the block runs on the node on every composition. */
    public static void apply(Composer composer, Function1 block) {
        ValueClassCalls.updaterReconcile(composer, block);
    }

    /** Updater.reconcile, as {@link #apply}. */
    public static void createRecomposeNode(Composer composer, Function1 block) {
        ValueClassCalls.updaterReconcile(composer, block);
    }
}
