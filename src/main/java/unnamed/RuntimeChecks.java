package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared runtime checks.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
