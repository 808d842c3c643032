/*
 * now boxes System.currentTimeMillis into a Long returned as Object, so callers cast it. This
 * wall-clock value jumps whenever the device clock is changed.
 */
package unnamed;

/**
 * The wall clock that the card recorder statechart reads its deadlines and durations from
 * (RecordingStateMachine.processEvent): milliseconds since the epoch.
 */
public final class Clock {
    public static final Clock SYSTEM = new Clock();

    private Clock() {
    }

    public final Object now() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
