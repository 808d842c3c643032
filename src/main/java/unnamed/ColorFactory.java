package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean equalsSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean m(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean valuesEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean equalSets(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Checks that a radix is within 2..36: {@code CharsKt.checkRadix}. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
