/*
 * Keeps one boolean in Compose snapshot state, so composables that read active recompose when
 * activate or deactivate flips it. Under structural equality, setting the value it already has
 * triggers no recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The main screen's agent switch (RecordingViewModel.agentController): CoroutineAction's kinds 3
 * and 4 turn it on and off. No line shows more of what it drives, so it holds only whether the
 * agent is active, as snapshot state for the screens that read it.
 */
public final class AgentController {
    /** Whether the agent is active. */
    public final MutableState<Boolean> active =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void activate() {
        active.setValue(Boolean.TRUE);
    }

    public final void deactivate() {
        active.setValue(Boolean.FALSE);
    }
}
