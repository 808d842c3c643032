/*
 * A stateless ClockSource with a private constructor, so INSTANCE is the only instance and can be
 * shared freely.
 */
package unnamed;

/**
 * The one {@link ClockSource} instance that RealtimeCaptureStats keeps.
 */
public final class SystemClockSource implements ClockSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    private SystemClockSource() {
    }
}
