// Stand-in for foundation's PrefetchScheduler (schedulePrefetch) as the first commit's MultiStore calls it.
package unnamed;

public interface PrefetchExecutor {
    void execute(PrefetchRequest request);
}
