// Stand-in for Compose runtime helpers that the shrinker merged under this name: updateNode and applyKeyHash are
// Updater.set and Updater.reconcile (a layout node's update block), mutableStateOf is the runtime's (structural
// equality).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static void updateNode(Function2 block, Composer composer, Object value) {
        ValueClassCalls.updaterSet(composer, value, block);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        ValueClassCalls.updaterReconcile(composer, block);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
