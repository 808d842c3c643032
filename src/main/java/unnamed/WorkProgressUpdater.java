/*
 * Holds what foreground progress updates need: the work spec store from the work database, a
 * foreground handler and a task executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {

    public final WorkSpecStore workSpecStore;
    public final ForegroundHandler foregroundHandler;
    public final ExecutorProvider taskExecutor;

    static {
        LogFactory.tag("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundHandler foregroundHandler, ExecutorProvider taskExecutor) {
        this.foregroundHandler = foregroundHandler;
        this.taskExecutor = taskExecutor;
        // The store is fetched once here and kept.
        this.workSpecStore = workDatabase.u();
    }
}
