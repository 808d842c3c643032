// Stand-in for the shrunk merged class ft, its Compose member only: w is rememberComposableLambda (a remembered,
// tracked composable lambda of the block under the key).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ft {
    private ft() {
    }

    public static ComposableLambda w(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
