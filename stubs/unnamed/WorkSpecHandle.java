// Stand-in for WorkManager's Scheduler under the name WorkCleanupRunnable uses: a(id) is cancel(workSpecId). The
// androidx.work stand-in runs the work itself, so nothing in the build implements it.
package unnamed;

public interface WorkSpecHandle {
    void a(String workSpecId);
}
