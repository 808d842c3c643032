// Stand-in for the composable lambda body that ScrollDefaults (a ComposableSingletons-style holder) wraps once, under
// the shrunk name ComposerKeyGroup and its INSTANCE. Unidentified: no file shows more than its INSTANCE handed to
// ComposableLambdaHolder, so its body throws; nothing reads ScrollDefaults.defaultFlingSpec.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerKeyGroup implements Function2<Composer, Integer, Unit> {
    public static final ComposerKeyGroup INSTANCE = new ComposerKeyGroup();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        throw new UnsupportedOperationException("unidentified");
    }
}
