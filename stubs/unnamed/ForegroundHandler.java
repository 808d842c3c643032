// Stand-in for WorkManager's ForegroundProcessor (what moves running work into a foreground service) under the name
// WorkProgressUpdater uses; the copies only hold it, and the androidx.work stand-in runs no foreground work.
package unnamed;

public interface ForegroundHandler {
}
