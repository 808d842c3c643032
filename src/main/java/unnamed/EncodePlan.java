/*
 * Immutable carrier of four longs. The constructor takes them in field order, so swapping two
 * arguments still compiles but silently mislabels the values.
 */
package unnamed;

/**
 * What OggOpusPackager works out from the source length before it writes: the packet count, the
 * duration, the last page's granule position and the number of audio pages.
 */
public final class EncodePlan {
    public final long frameCount;
    public final long durationMs;
    public final long finalGranule;
    public final long pageCount;

    public EncodePlan(long frameCount, long durationMs, long finalGranule, long pageCount) {
        this.frameCount = frameCount;
        this.durationMs = durationMs;
        this.finalGranule = finalGranule;
        this.pageCount = pageCount;
    }
}
