// Stand-in for an unidentified library suspend lambda (kind 0 over a SettingsStore and an Offset), launched by
// SuspendBlock case 2, which nothing constructs; its body is not known, so running it fails.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockPlaceholder implements Function2<Object, Object, Object> {
    public BlockPlaceholder(Object first, Object second, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("BlockPlaceholder body is unidentified");
    }
}
