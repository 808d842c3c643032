/*
 * A statechart event carrying a single flag. It also implements ResultMarker, so it is accepted
 * wherever that marker type is expected.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The card recorder statechart's reset of its timing; a forced reset also drops the pause request
 * and returns the recorder to idle (RecordingStateMachine.processEvent).
 */
public final class ResetCommand implements ResultMarker, Event {
    public final boolean forced;

    public ResetCommand(boolean forced) {
        this.forced = forced;
    }
}
