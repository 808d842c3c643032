package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * An event that the card recorder statechart takes without changing its counters
 * (RecordingStateMachine.processEvent only passes it on to the statechart).
 */
public final class IgnoredCommand implements ResultMarker, Event {
}
