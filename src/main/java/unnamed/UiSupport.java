/*
 * Static forwarders for screen code. iterator builds a lazy iterator from a suspending block. set
 * and applyKey pass a Compose Composer and a block on to ValueClassCalls to update a layout node.
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class, and Compose's Updater set and
 * reconcile (a layout node's properties, as RecordingScreenLambda's inlined layouts set them); each
 * hands on to kotlin-stdlib, kotlinx-coroutines or the Compose runtime.
 */
public final class UiSupport {
    private UiSupport() {
    }

    /** {@code iterator { ... }}: an iterator whose elements the suspending block yields. */
    public static <T> Iterator<T> iterator(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ?> block) {
        // The block runs lazily: each hasNext or next resumes it up to its next yield, and ending
        // the block ends the iteration.
        return SequencesKt.iterator(block);
    }

    /** Updater.set: a layout node's property, applied when inserting or when the value changed. */
    public static void set(Function2 block, Composer composer, Object value) {
        // Arguments are reordered here, because ValueClassCalls takes the composer, then the
        // value, then the block.
        ValueClassCalls.updaterSet(composer, value, block);
    }

    /** Updater.reconcile: the block runs on the node on every composition. */
    public static void applyKey(Composer composer, Function1 block) {
        // The composer comes first, then the block that runs on the node.
        ValueClassCalls.updaterReconcile(composer, block);
    }
}
