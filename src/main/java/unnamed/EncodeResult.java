/*
 * Immutable result of three longs fixed at construction. The count, milliseconds and bytes are all
 * long, so passing them in the wrong order still compiles.
 */
package unnamed;

/**
 * What an Ogg Opus packaging run wrote: packets, duration in milliseconds and output bytes.
 * RecordingCoroutine.kt's packageOggOpus reads it as the copy task's summary.
 */
public final class EncodeResult {
    public final long frameCount;
    public final long durationMillis;
    public final long byteCount;

    public EncodeResult(long frameCount, long durationMillis, long byteCount) {
        this.frameCount = frameCount;
        this.durationMillis = durationMillis;
        this.byteCount = byteCount;
    }
}
