// Stand-in for WorkManager's GreedyScheduler, plain (see SchedulerComponent).
package unnamed;

import android.content.Context;

import androidx.work.Configuration;

public final class SchedulingDispatcher implements SchedulerComponent {
    public final Context context;
    public final Configuration configuration;
    public final TaskLauncher trackers;
    public final ProcessorHelper processor;
    public final WorkLauncher launcher;
    public final ExecutorProvider executors;

    public SchedulingDispatcher(Context context, Configuration configuration, TaskLauncher trackers,
            ProcessorHelper processor, WorkLauncher launcher, ExecutorProvider executors) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.executors = executors;
    }
}
