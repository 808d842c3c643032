package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * Asks the card recorder statechart to take the card's state anew, as of the revision and the
 * change count the caller saw (either may be left out); refused when either moved on
 * (RecordingStateMachine.processEvent).
 */
public final class ExpectCommand implements ResultMarker, Event {
    public final Long expectedRevision;
    public final Long expectedChangeCount;

    public ExpectCommand(Long expectedRevision, Long expectedChangeCount) {
        this.expectedRevision = expectedRevision;
        this.expectedChangeCount = expectedChangeCount;
    }
}
