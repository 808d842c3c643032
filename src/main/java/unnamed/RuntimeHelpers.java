/*
 * Static helpers for Java callers: Result unwrapping, coroutine job checks, a view parent lookup
 * and a binary search over paragraph ranges.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Rethrows the failure held by a Kotlin {@code Result} value: {@code ResultKt.throwOnFailure}. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Throws CancellationException if the context's job is no longer active. A context without a
     * job passes.
     */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** {@code Job()} without a parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** The view's parent (a View, the root's ViewRootImpl, or null). */
    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }

    // CardSyncHelper's paragraph lookup.

    /** Compose's findParagraphByIndex: the paragraph whose text range holds the index (binary search). */
    public static int findParagraphIndex(java.util.List<?> paragraphs, int index) {
        // Needs paragraphs sorted by startIndex, with non-overlapping half-open ranges from
        // startIndex to endIndex.
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low plus high would overflow
            // int.
            int mid = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(mid);
            if (index < entry.startIndex) {
                high = mid - 1;
            } else if (index >= entry.endIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // A miss returns minus the insertion point minus one, which is always negative. Example:
        // with ranges 0 to 5 and 5 to 9 and index 9, low ends at 2, so the result is -3. An empty
        // list gives -1.
        return -(low + 1);
    }
}
