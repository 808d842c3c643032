/*
 * A stateless event, so one shared INSTANCE serves every send, and the private constructor
 * prevents any other instance.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The card recorder statechart's status query was sent (RecordingStateMachine.startQuery).
 */
public final class QueryStartCommand implements ResultMarker, Event {
    public static final QueryStartCommand INSTANCE = new QueryStartCommand();

    private QueryStartCommand() {
    }
}
