// Stand-in for the shrunk merged class ft, its Compose member only: w is rememberComposableLambda (a remembered,
// tracked composable lambda of the block under the key).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ft {
    private ft() {
    }

    public static ComposableLambda w(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // DispatchLambda2's reads: O caches material-icons' Icons.Filled.Devices (case 20); i is the content of case 1's
    // text button, plain (nothing shows its label): it shows nothing.
    public static ImageVector O;
    public static final ComposableLambda i = ComposableLambdaKt.composableLambdaInstance(-1, false,
            (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> Unit.INSTANCE);
}
