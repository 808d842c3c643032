/*
 * A stateless event kept as one shared instance. The private constructor keeps INSTANCE the only
 * one, so it can be compared by identity.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * Asks the card recorder statechart whether its status or command deadline passed
 * (RecordingStateMachine.processEvent).
 */
public final class TimeoutCheck implements ResultMarker, Event {
    public static final TimeoutCheck INSTANCE = new TimeoutCheck();

    private TimeoutCheck() {
    }
}
