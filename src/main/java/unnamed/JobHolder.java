package unnamed;

/**
 * Holds one CoroutineJob, fixed when the holder is constructed.
 */
public final class JobHolder {
    public final CoroutineJob job;

    public JobHolder(CoroutineJob coroutineJob) {
        this.job = coroutineJob;
    }
}
