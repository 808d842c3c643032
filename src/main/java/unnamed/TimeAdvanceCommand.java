/*
 * A kstatemachine Event carrying one immutable long; because the field cannot change, each
 * reported length needs a new instance.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The recording's length as the card reports it, in milliseconds, taken while the statechart knows
 * the card to be recording with no length yet (RecordingStateMachine.processEvent).
 */
public final class TimeAdvanceCommand implements ResultMarker, Event {
    public final long millis;

    public TimeAdvanceCommand(long millis) {
        this.millis = millis;
    }
}
