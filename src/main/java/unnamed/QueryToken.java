/*
 * Three final longs fixed at construction. A newer query therefore needs a new token, since this
 * one cannot be changed.
 */
package unnamed;

/**
 * The card recorder statechart's outstanding status query (RecordingStateMachine.startQuery): its
 * sequence number, and the event count and revision it was asked at, so that a reply to a
 * superseded query is refused.
 */
public final class QueryToken {
    public final long id;
    public final long eventCount;
    public final long revision;

    public QueryToken(long id, long eventCount, long revision) {
        this.id = id;
        this.eventCount = eventCount;
        this.revision = revision;
    }
}
