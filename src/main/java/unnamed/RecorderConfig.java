/*
 * Fixed limits that the diagnostics recorder reads; every instance holds the same values.
 */
package unnamed;

/**
 * The diagnostics recorder's limits (the recorder reads them as constants): queue of 512 entries
 * with 64 kept for critical events, 16 KiB per event, one progress event per key every 10 s,
 * 3 MiB of progress and 12 MiB of critical event files, 5 MiB of task summaries, seven days'
 * retention.
 */
public final class RecorderConfig {
    public final int queueCapacity = 512;
    public final int criticalReserve = 64;
    public final int maxEventBytes = 16384;
    public final long progressThrottleMillis = 10000L;
    /**
     * 3 × 1024 × 1024 bytes.
     */
    public final long progressBudgetBytes = 3145728L;
    /**
     * 12 × 1024 × 1024 bytes.
     */
    public final long criticalBudgetBytes = 12582912L;
    public final long summaryBudgetBytes = 5242880L;
    /**
     * 7 × 24 × 3600 × 1000 ms.
     */
    public final long retentionMillis = 604800000L;
}
