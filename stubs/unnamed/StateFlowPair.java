// Stand-in for Compose animation-core's MutableTransitionState<Boolean> as the first commit's tooltip state copy
// (LoadingGate, material3's BasicTooltipStateImpl) keeps it: `reader` is its currentState and `writer` its
// targetState, both snapshot states made with the initial value. Plain: no transition runs it, so the current state
// stays at the initial value (nothing shows the tooltip here).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFlowPair {
    public final MutableState<Object> reader;
    public final MutableState<Object> writer;

    public StateFlowPair(Object initial) {
        this.reader = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.writer = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
