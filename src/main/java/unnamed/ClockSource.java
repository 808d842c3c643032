package unnamed;

/**
 * A source of the current time, as the realtime capture counters hold it ({@link RealtimeCaptureStats#clock}).
 * No caller reads the time through it yet; {@link SystemClockSource} is the system clock.
 */
public interface ClockSource {
}
