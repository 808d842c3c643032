package unnamed;

public final class SizeEstimator {
    public int flags;
    public long totalBytes;
    public long sampleCount;
    public long chunkBytes;
    public long elapsedNanos;

    // Blends a new sample into the previous average with weights 1/4 and 3/4.
    public static long estimate(long sample, long average) {
        // A zero average means no history yet, so the first sample is taken whole.
        if (average == 0L) {
            return sample;
        }
        // Dividing before multiplying avoids overflow but drops remainders: sample 100, average 10
        // gives 6 + 25 = 31.
        long weighted = (average / 4L) * 3L;
        return weighted + (sample / 4L);
    }
}
