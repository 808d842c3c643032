package unnamed;

public final class ProgressTracker {

    public long lastTimestamp;

    /**
     * Largest value passed to {@link #update}.
     */
    public long maxValue;

    /**
     * Value at or above which {@link #triggered} is set while enabled.
     */
    public long threshold;

    /**
     * Set once a value reaches the threshold while enabled.
     */
    public volatile boolean triggered;

    /**
     * Whether reaching the threshold sets {@link #triggered}.
     */
    public boolean enabled;

    /**
     * Ignores calls whose timestamp j is not newer than the last one. triggered is only ever set
     * here, never cleared.
     */
    public final synchronized void update(long j, long j2) {
        if (j <= this.lastTimestamp) {
            return;
        }
        this.lastTimestamp = j;

        maxValue = Math.max(maxValue, j2);

        if (enabled) {
            if (j2 >= threshold) {
                triggered = true;
            }
        }
    }
}
