// Stand-in for the statechart node type (KStateMachine's IState, as CardSyncHelper.kt's import alias names it) as
// ScanContinuation names it, with the static suspend function collect whose frame that is (unidentified: no file shows
// more than collect(node, a, b, continuation); nothing runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineNode {
    private StateMachineNode() {
    }

    public static Object collect(StateMachineNode node, Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
