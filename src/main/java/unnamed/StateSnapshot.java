/*
 * All four fields are final and set once by the constructor, which checks nothing, so a newer
 * reading is always a new object. updatedAtNanos comes from a monotonic clock, so only the
 * difference between two readings means anything, not a single value.
 */
package unnamed;

/**
 * One reading of an Ogg Opus packaging run's progress tracker (HttpRequest's kind 2): its stage,
 * when progress last moved (System.nanoTime, ProgressClock), the packets processed and the output
 * bytes. ItemFactory.kt's stall watchdog reads it.
 */
public final class StateSnapshot {
    public final PackagingStage stage;
    public final long updatedAtNanos;
    public final long processedPackets;
    public final long outputBytes;

    public StateSnapshot(PackagingStage stage, long updatedAtNanos, long processedPackets, long outputBytes) {
        this.stage = stage;
        this.updatedAtNanos = updatedAtNanos;
        this.processedPackets = processedPackets;
        this.outputBytes = outputBytes;
    }
}
