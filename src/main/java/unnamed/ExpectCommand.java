/*
 * Immutable event carrying two optional Long expectations, where null means that expectation is
 * not given. The constructor takes the change count first and the revision second, the reverse of
 * the field order. Swapping the arguments still compiles but inverts the check.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * A failed operation on the card awaits reconciliation: the card recorder statechart forgets what
 * it knew of the recorder and the command outstanding, as of the change count and the revision the
 * caller saw (either may be left out); refused when either moved on (RecordingStateMachine.processEvent).
 * RecordControlTask names it with the change count first (its kind 5) and the revision second (kinds 2
 * and 3, the revision the stop was confirmed at).
 */
public final class ExpectCommand implements ResultMarker, Event {
    public final Long expectedRevision;
    public final Long expectedChangeCount;

    public ExpectCommand(Long expectedChangeCount, Long expectedRevision) {
        this.expectedRevision = expectedRevision;
        this.expectedChangeCount = expectedChangeCount;
    }
}
