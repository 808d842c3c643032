/*
 * Enumerates the four bottom-bar pages and, separately, exposes a static null-safe equality helper
 * usable for any two objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's bottom-bar pages (首页, 智能体, 纪要, 我的), in the bar's order; the view model's
 * {@code currentPage} holds one. The shrinker also merged Kotlin runtime helpers into this class;
 * each hands on to kotlin-stdlib.
 */
public enum Page {
    HOME,
    AGENTS,
    RECORDS,
    PROFILE;

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls compare equal; otherwise a.equals(b) decides.
        return Intrinsics.areEqual(a, b);
    }
}
