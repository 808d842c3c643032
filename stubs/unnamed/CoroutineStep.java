// Stand-in for an unidentified merged suspend lambda. Only the two-capture form used by SuspendBlock case 2 (kind 23:
// a SettingsStore and an OffsetState) and SuspendActionLambda variant 1 (kind 10: a TaskHost and TaskOptions) is
// here; nothing constructs either case, and no body is known, so running it fails. Other pending files build further
// kinds (5, 18, 20, 22, 24, 25) that are not written.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineStep implements Function2<Object, Object, Object> {
    public final int kind;

    public CoroutineStep(Object first, Object second, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("CoroutineStep kind " + this.kind + " is unidentified");
    }
}
