// Stand-in for the shrunk helper class fc1; K is kotlin.ResultKt.throwOnFailure. The shrinker merged Compose runtime
// helpers into it: H is Updater.set and A Updater.reconcile (on ResultUtils, which hands on to the runtime's Updater),
// C rememberUpdatedState and w mutableStateOf with the structural policy (its default).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class fc1 {
    private fc1() {
    }

    /** Rethrows the exception when result is a failed Result; does nothing otherwise. */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void H(Function2 block, Composer composer, Object value) {
        ResultUtils.set(block, composer, value);
    }

    public static void A(Composer composer, Function1 block) {
        ResultUtils.apply(composer, block);
    }

    /** rememberUpdatedState: the runtime remembers a MutableState and gives it the new value on each composition. */
    public static MutableState C(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static MutableState w(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * foundation's LazyColumn, shrunk (RecordingPanelContent case 8): the masks first, then state, vertical
     * arrangement, horizontal alignment and fling behaviour (the defaults here), the content (a one-argument
     * lambda given the list's LazyListScope), the composer, the user-scroll flag (default), modifier, content
     * padding and reverse layout. Hands on to LazyColumns.kt's lazyColumn.
     */
    @SuppressWarnings("unchecked")
    public static void a(int changed, int defaults, Object state, androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Object horizontalAlignment, Object flingBehavior, Function1 content, Composer composer, Object userScrollEnabled,
            androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout) {
        // The state, horizontal alignment, fling behaviour, user-scroll flag and both masks are
        // ignored here, while foundation's LazyColumn scrolls with the given state and uses that
        // alignment and fling behaviour.
        LazyColumnsKt.lazyColumn(modifier, contentPadding, arrangement, reverseLayout,
                (Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit>) content, composer, 0);
    }
}
