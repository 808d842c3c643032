// Stand-in for the shrunk suspend block sa that DispatchHolder's kind 1 hands to its state (the holder and the
// caller's block); plain, as no job runs through it. Kind 3 (FlowWrapper's kind 2) is the transform that kotlinx's
// combineInternal runs on each combined array of values: it emits the array downstream.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class sa implements Function3<Object, Object, Object, Object> {
    /** Which merged lambda this is: 3 the combine transform; -1 DispatchHolder's holder form. */
    public final int kind;

    public final Object a;
    public final l b;
    public final ko0 c;

    public sa(Object holder, l block, ko0 completion) {
        this.kind = -1;
        this.a = holder;
        this.b = block;
        this.c = completion;
    }

    /** The combine transform (kind 3) with no completion yet. */
    public sa(int kind, Continuation completion) {
        this.kind = kind;
        this.a = null;
        this.b = null;
        this.c = null;
    }

    /** Kind 3: emits the combined values (the array as combine made it) to the downstream collector. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object values, Object continuation) {
        return ((FlowCollector<Object>) collector).emit(values, (Continuation) continuation);
    }
}
