// Stand-in for the Compose runtime's Updater (a layout node's update block) under the holder name that the first
// commit's inlined layouts call it by: set is Updater.set (the value applied when inserting or when it changed),
// apply is Updater.reconcile (the block runs on the node at every composition). Updater's members are mangled for
// Java (a value class): hands on through ValueClassCalls.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set. */
    public static void set(Function2 block, Composer composer, Object value) {
        ValueClassCalls.updaterSet(composer, value, block);
    }

    /** Updater.reconcile. */
    public static void apply(Composer composer, Function1 block) {
        ValueClassCalls.updaterReconcile(composer, block);
    }

    // foundation's LazyColumn as HotwordsComposable kind 1 calls it by this holder (the shrunk argument order:
    // changed and default masks first, the state, arrangement, content and composer, then modifier, content padding
    // and reverseLayout; the other arguments are at their defaults). Hands on to LazyColumns.kt.
    @SuppressWarnings("unchecked")
    public static void lazyColumn(int changed, int defaults, Object state, androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Object horizontalAlignment, Object flingBehavior, Function1 content, Composer composer, Object userScrollEnabled,
            androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout) {
        // state, horizontalAlignment, flingBehavior, userScrollEnabled and both masks are not
        // passed on, unlike LazyColumn, which uses each of them; changed is sent as 0.
        LazyColumnsKt.lazyColumn(modifier, contentPadding, arrangement, reverseLayout,
                (Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit>) content, composer, 0);
    }
}
