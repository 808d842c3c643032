/*
 * Static forwards that let Java callers launch a job in a scope, ask whether a scope is still
 * active, and format a device address for logging, all without extension syntax.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines. Also two of RxAndroidBle's LoggerUtil helpers (the services log of
 * PermissionResultCallback calls them).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Default-argument bridge of {@code CoroutineScope.launch}: see CoroutineScopes.launch. */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // All five arguments, mask included, reach CoroutineScopes.launch unchanged, and its Job
        // is returned as it is.
        return CoroutineScopes.launch(scope, context, start, block, mask);
    }

    public static boolean isActive(CoroutineScope scope) {
        // True while the scope's Job is active; a scope whose context holds no Job always counts
        // as active.
        return CoroutineScopeKt.isActive(scope);
    }

    /** RxAndroidBle's LoggerUtil.commonMacMessage(String): a device address for a log line. */
    public static String formatAddress(String address) {
        return ComposedModifier.redactHost(address);
    }

    /**
     * What is left of RxAndroidBle's LoggerUtil.getUuidToLog after shrinking: the caller reads the UUID and
     * writes "..." in its place, as the log setting never shows full UUIDs; nothing is left to do here.
     */
    public static void onUuidRead() {
    }
}
