/*
 * Holds static values and helpers for other classes. It provides an assertion flag read from
 * Compose's Owner, four composable-lambda singletons that wrap ActionHandler and SlotRenderer
 * cases for the enrollment screen's buttons, and one shared text-processing query. It also has a
 * future adapter that runs a ProducerFlow's block on the producer's executor, or blocking on a new
 * thread inside the producer's coroutine context. Its last helper looks up an index in ArraySet's
 * parallel hash and value arrays. The fields are set once when the class loads, and the helpers
 * keep no state between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.Owner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Merged holder of Compose ui's node helpers and constants (and more, by its pending callers). Here only what
 * MultiStore reads: DEFAULT, Owner.enableExtraAssertions, which a DepthSortedSet is made with.
 */
public class Defaults4 {
    /**
     * This is a static final field, so Owner.Companion is read once when the class is initialised;
     * a later change to the companion's flag is not seen here.
     */
    public static final boolean DEFAULT = Owner.Companion.getEnableExtraAssertions();

    /**
     * Unidentified: the first step of MultiPurposeHandler's shouldInclude; no line runs it, so it has no body to
     * go on.
     */
    public static Object lookup(FilterTarget target) {
        throw new UnsupportedOperationException("unidentified");
    }

    // The identity screen's (VoiceEnrollmentContent's) button contents, as the composable singletons hold
    // them. The back button's is ActionHandler case 0 (the back icon, "返回"); the three labels are SlotRenderer's
    // cases 26 to 28. The keys are chosen.

    /** The back button's icon (ActionHandler case 0). */
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> iconContent = (Function2<Composer, Integer, Unit>) (Object)
            ComposableLambdaKt.composableLambdaInstance(-1143316385, false, new ActionHandler(0));

    /** The consent button's label while unconsented (SlotRenderer case 26: "查看声音录入授权"). */
    @SuppressWarnings("unchecked")
    public static final Function3<RowScope, Composer, Integer, Unit> consentContent = (Function3<RowScope, Composer, Integer, Unit>) (Object)
            ComposableLambdaKt.composableLambdaInstance(-1143316384, false, new SlotRenderer(26));

    /** The revoke button's label (SlotRenderer case 27: "撤回授权", in the error colour, 12 sp). */
    @SuppressWarnings("unchecked")
    public static final Function3<RowScope, Composer, Integer, Unit> revokeContent = (Function3<RowScope, Composer, Integer, Unit>) (Object)
            ComposableLambdaKt.composableLambdaInstance(-1143316383, false, new SlotRenderer(27));

    /** The reset button's label (SlotRenderer case 28: "删除声音", in the error colour, 12 sp). */
    @SuppressWarnings("unchecked")
    public static final Function3<RowScope, Composer, Integer, Unit> secondaryContent = (Function3<RowScope, Composer, Integer, Unit>) (Object)
            ComposableLambdaKt.composableLambdaInstance(-1143316382, false, new SlotRenderer(28));

    // CardSyncHelper's flowOf and flowOnExecutor (WorkManager's launchFuture) and its text toolbar's query.

    /** The text-processing activities query of the text toolbar (Compose's). */
    public static final TextProcessorQuery textProcessorQuery = new TextProcessorQuery();

    /**
     * CallbackToFutureAdapter.getFuture for launchFuture's resolver: kind 0 runs the block on its executor; kind 1
     * runs the suspend block in its coroutine context on a thread of its own.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFutureLike getFuture(ProducerFlow producer) {
        // Kind 0 expects target to be an Executor, option a String and block a Function0; a
        // mismatch throws ClassCastException. Every other kind falls through to the coroutine path
        // below.
        if (producer.kind == 0) {
            return ListenableFutureLike.launchFuture((java.util.concurrent.Executor) producer.target, (String) producer.option,
                    (kotlin.jvm.functions.Function0) producer.block);
        }
        // Each call starts a new unpooled thread named "launchFuture", so concurrent calls get one
        // thread each; on this path producer.option is not used as the label.
        return ListenableFutureLike.launchFuture(command -> new Thread(command, "launchFuture").start(), "launchFuture",
                () -> {
                    try {
                        // runBlocking keeps the new thread busy until the suspend block finishes,
                        // with target as the coroutine context; block is cast to the
                        // (CoroutineScope, Continuation) shape that runBlocking takes.
                        return kotlinx.coroutines.BuildersKt.runBlocking((kotlin.coroutines.CoroutineContext) producer.target,
                                (Function2) producer.block);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored before the error is turned into a
                        // CancellationException, so the future ends as cancelled and the thread
                        // still reports the interrupt.
                        Thread.currentThread().interrupt();
                        throw new java.util.concurrent.CancellationException("interrupted");
                    }
                });
    }

    /**
     * androidx.collection's ArraySet.indexOf(key, hash): the index of key in the set's hash-sorted
     * arrays, or the bitwise complement of where an entry with that hash would be inserted. A binary
     * search finds the hash; entries with the same hash are then searched both ways for key.
     */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int n = set.size;
        if (n == 0) {
            // ~0 is -1: in an empty set the insertion point is index 0.
            return ~0;
        }
        int[] hashes = set.hashes;
        Object[] values = set.values;
        // The binary search needs hashes[0..n) sorted ascending. On a miss it returns -(point)-1,
        // which equals ~point, so the result already has the form callers expect.
        int index = java.util.Arrays.binarySearch(hashes, 0, n, hash);
        if (index < 0) {
            return index;
        }
        // The search can land anywhere inside a run of equal hashes, so the probe is tested first,
        // then the run is scanned forward and backward; Objects.equals lets a null key match a
        // null value.
        if (java.util.Objects.equals(key, values[index])) {
            return index;
        }
        // end finishes just past the run of equal hashes. With hashes [3,5,5,7], hash 5 and an
        // absent key, end stops at 3 and the result is ~3 = -4, which places a new entry after its
        // run.
        int end = index + 1;
        while (end < n && hashes[end] == hash) {
            if (java.util.Objects.equals(key, values[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, values[i])) {
                return i;
            }
        }
        return ~end;
    }
}
