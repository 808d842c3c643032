package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged helper class; here Kotlin's Intrinsics.areEqual.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
