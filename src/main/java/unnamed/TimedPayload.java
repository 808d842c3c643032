/*
 * Holds a payload together with an index and a timestamp; it adds no behaviour.
 */
package unnamed;

public final class TimedPayload {

    public final int index;

    public final Payload payload;

    public final long timestamp;

    public TimedPayload(int i, Payload payload, long mTimestamp) {
        this.index = i;
        this.payload = payload;
        this.timestamp = mTimestamp;
    }
}
