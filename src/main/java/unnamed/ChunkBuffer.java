/*
 * Shares recorded voice between the recorder thread and readers. Finished segments live in chunks,
 * the running segment's length in liveBytes, and the recording flag says whether a segment is
 * running. elapsedMillis sums both under the list's monitor and converts bytes to time. now gives
 * the boot-time clock that presses are measured with, which keeps counting during sleep and
 * ignores wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The identity screen's recorded voice (MessageSource.buffer): the segments of 16-bit mono PCM that the
 * microphone gave while the record button was held, one per press, in order, and whether a segment is being
 * recorded. The list is read and changed under its own monitor (the recorder's thread appends to it).
 */
public final class ChunkBuffer {
    /** The sample rate of the recorded PCM (16 kHz: chosen, speech). */
    public static final int SAMPLE_RATE = 16000;

    /** True while a segment is being recorded. */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    /** The recorded PCM, one array per press (RecordingTicker drops the last one after a press under 300 ms). */
    public final ArrayList<byte[]> chunks = new ArrayList<>();
    /** The bytes of the segment being recorded, not yet in chunks (set to 0 under the list's monitor as it goes in). */
    public final AtomicLong liveBytes = new AtomicLong(0L);

    /**
     * The recorded time of every segment so far, the one being recorded included: the PCM's length at 16 kHz,
     * 16 bits, one channel.
     */
    public final long elapsedMillis() {
        long bytes = 0L;
        // liveBytes is read inside the same lock as the list, so both are taken at one point and a
        // segment moving into chunks is counted exactly once.
        synchronized (chunks) {
            bytes += liveBytes.get();
            for (byte[] chunk : chunks) {
                bytes += chunk.length;
            }
        }
        // 16000 samples at 2 bytes each make 32000 bytes per second, so 48000 bytes give 1500 ms.
        // Integer division drops any partial millisecond.
        return bytes * 1000L / (SAMPLE_RATE * 2L);
    }

    /** The clock that a press is timed by (milliseconds since boot). */
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
