// Stand-in for WorkManager's Trackers (the constraint trackers of a WorkManager instance), plain: nothing here
// tracks constraints through it.
package unnamed;

import android.content.Context;

public final class TaskLauncher {
    public TaskLauncher(Context context, ExecutorProvider executors) {
    }
}
