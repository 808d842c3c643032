/*
 * Two static forwards, one to Kotlin's equality check and one to Compose's runtime error.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared runtime checks.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Null-safe: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose runtime's composeRuntimeError: throws a ComposeRuntimeError with the message. */
    public static void composeRuntimeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
