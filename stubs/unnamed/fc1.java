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
}
