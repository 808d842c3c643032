/*
 * An event that carries an observed recorder status together with the query token it answers. The
 * token is null when the status arrived unasked.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The card's recorder state as observed: the reply to the statechart's query (token), or
 * unsolicited (no token) (RecordingStateMachine.processEvent).
 */
public final class QueryCommand implements ResultMarker, Event {
    public final QueryToken token;
    public final RecordingState status;

    public QueryCommand(QueryToken token, RecordingState status) {
        this.token = token;
        this.status = status;
    }
}
