// Stand-in for the shrunk helper class r70, its kotlin.collections.CollectionsKt members only (each hands on to kotlin-stdlib).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class r70 {
    private r70() {
    }

    /** contains. */
    public static boolean X(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** distinct. */
    public static <T> List<T> Y(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** joinToString with its defaults (bits 1, 2, 4, 32: separator ", ", prefix "", postfix "", no transform; limit and truncated always default). */
    public static String i0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** plus. */
    public static List m0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** single. */
    public static Object n0(List items) {
        return CollectionsKt.single(items);
    }

    /** singleOrNull. */
    public static Object p0(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    /** sorted. */
    public static List q0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** take. */
    public static List s0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast. */
    public static List t0(List items, int n) {
        return CollectionsKt.takeLast(items, n);
    }

    /** toList. */
    public static List w0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
