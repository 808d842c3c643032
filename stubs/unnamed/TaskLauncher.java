// Stand-in for WorkManager's Trackers (the constraint trackers of a WorkManager instance), plain: it holds the
// context and executors it is built from; nothing here tracks constraints through it.
package unnamed;

import android.content.Context;

public final class TaskLauncher {
    public final Context context;
    public final ExecutorProvider executors;

    public TaskLauncher(Context context, ExecutorProvider executors) {
        this.context = context;
        this.executors = executors;
    }
}
