// Stand-in for the shrunk Compose Recomposer copy cm2, as DispatchLambda2 case 21 reads it: c_2 its state lock, h
// the snapshot invalidations, u its state (a yl2), y() the continuation to resume when work is due. Plain: no job runs
// that case (the build composes on the real Recomposer).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class cm2 {
    public final Object c_2 = new Object();
    public final sz1 h = new sz1();
    public final MutableStateFlow u = StateFlowKt.MutableStateFlow(yl2.Inactive);

    public lw y() {
        return null;
    }
}
