// Stand-in for WorkManager's WorkManagerImpl as its set-up builds it, plain: no line reads its parts, so it keeps
// none; the androidx.work stand-in is the WorkManager that runs work here.
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkManagerInstance {
    public WorkManagerInstance(Context context, Configuration configuration, ExecutorProvider executors,
            WorkDatabase database, List schedulers, ProcessorHelper processor, TaskLauncher trackers) {
    }
}
