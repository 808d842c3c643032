/*
 * Holds one queued diagnostics entry; its three fields are fixed at construction.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * One entry of the diagnostics recorder's queue: an event (progress or critical), or, with a
 * latch and no event, a flush marker counted down once everything before it is written.
 */
public final class PendingEntry {
    public final JSONObject json;
    public final boolean isProgress;
    public final CountDownLatch latch;

    public PendingEntry(JSONObject json, boolean isProgress, CountDownLatch latch) {
        this.json = json;
        this.isProgress = isProgress;
        this.latch = latch;
    }

    /** The callers' short form: bit 2 of mask leaves the latch out. */
    public PendingEntry(JSONObject json, boolean isProgress, CountDownLatch latch, int mask) {
        // Only the value-4 bit is tested: mask 4 or 6 drops the latch, and mask 3 keeps it.
        this(json, isProgress, (mask & 4) != 0 ? null : latch);
    }
}
