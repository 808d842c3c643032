// Stand-in for foundation's prefetch queue entry (a request with its priority) as the first commit's MultiStore queues
// it on a FrameWorker: higher priority first.
package unnamed;

public final class PrefetchTask implements Comparable<PrefetchTask> {
    public final int priority;
    public final PrefetchRequest request;

    public PrefetchTask(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }

    @Override
    public int compareTo(PrefetchTask other) {
        return Integer.compare(other.priority, this.priority);
    }
}
