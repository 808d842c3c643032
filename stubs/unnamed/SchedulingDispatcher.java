// Stand-in for WorkManager's GreedyScheduler, plain (see SchedulerComponent).
package unnamed;

import android.content.Context;

import androidx.work.Configuration;

public final class SchedulingDispatcher implements SchedulerComponent {
    /**
     * Every argument is ignored; GreedyScheduler keeps and uses them.
     */
    public SchedulingDispatcher(Context context, Configuration configuration, TaskLauncher trackers,
            ProcessorHelper processor, WorkLauncher launcher, ExecutorProvider executors) {
    }
}
