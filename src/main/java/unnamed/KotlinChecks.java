/*
 * Static forwarders to the Kotlin runtime for null-safe equality, the lateinit failure and
 * character comparison. Each call returns or throws exactly what the delegated stdlib function
 * does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A {@code lateinit} property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * With ignoreCase true, characters match when their upper- or lower-case forms match, so 'a'
     * and 'A' are equal; with false they are compared exactly.
     */
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }
}
