// Stand-in for WorkManager's Schedulers (Schedulers.schedule) under the name WorkCleanupRunnable uses, plain: the
// androidx.work stand-in schedules and runs the app's work itself and WorkDatabase holds no work specs, so there is
// nothing here to hand to the schedulers.
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkDeleter {
    private WorkDeleter() {
    }

    /** Schedulers.schedule(configuration, workDatabase, schedulers). */
    public static void b(Configuration configuration, WorkDatabase workDatabase, List schedulers) {
    }
}
