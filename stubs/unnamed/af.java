// Stand-in for the shrunk merged lambda class af (Function0 kinds with one captured value). Kind 19 is the array
// factory that kotlinx's combine hands to combineInternal (FlowWrapper's kind 2): an empty array, one slot per flow.
// Kind 2 (AsyncTaskContinuation's WorkManager cancel-by-tag) isn't here yet.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class af implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public af(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            return new Object[((Object[]) captured).length];
        }
        throw new UnsupportedOperationException("af kind " + kind + " is not in this stand-in");
    }
}
