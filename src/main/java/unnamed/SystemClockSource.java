package unnamed;

/**
 * The system clock as a {@link ClockSource}: the one instance that RealtimeCaptureStats keeps.
 */
public final class SystemClockSource implements ClockSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    private SystemClockSource() {
    }
}
