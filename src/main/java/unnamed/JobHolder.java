package unnamed;

/**
 * Holds one CoroutineJob, fixed when the holder is constructed.
 */
public final class JobHolder {
    public final CoroutineJob job;

    public JobHolder(CoroutineJob coroutineJob) {
        this.job = coroutineJob;
    }

    // The slot of ShareCardContinuation's kind 5: the running job, taken out and replaced.
    public final java.util.concurrent.atomic.AtomicReference jobRef = new java.util.concurrent.atomic.AtomicReference(null);
}
