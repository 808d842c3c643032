// Stand-in for WorkManager's WorkManagerImpl as its set-up builds it, plain: it holds its parts; the androidx.work
// stand-in is the WorkManager that runs work here.
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkManagerInstance {
    public final Context context;
    public final Configuration configuration;
    public final ExecutorProvider executors;
    public final WorkDatabase database;
    public final List schedulers;
    public final ProcessorHelper processor;
    public final TaskLauncher trackers;

    public WorkManagerInstance(Context context, Configuration configuration, ExecutorProvider executors,
            WorkDatabase database, List schedulers, ProcessorHelper processor, TaskLauncher trackers) {
        this.context = context;
        this.configuration = configuration;
        this.executors = executors;
        this.database = database;
        this.schedulers = schedulers;
        this.processor = processor;
        this.trackers = trackers;
    }
}
