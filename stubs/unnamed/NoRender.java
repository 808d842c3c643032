// Stand-in for the shrunk holder of KStateMachine's noTransition() (ru.nsk.kstatemachine.transition,
// served): RecordingCoroutine.kt's transition directions return NoRender.INSTANCE when an event
// changes no node.
package unnamed;

import ru.nsk.kstatemachine.transition.TransitionDirection;
import ru.nsk.kstatemachine.transition.TransitionDirectionKt;

public final class NoRender {
    public static final TransitionDirection INSTANCE = TransitionDirectionKt.noTransition();

    private NoRender() {
    }
}
