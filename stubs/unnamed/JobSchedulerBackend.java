// Stand-in for WorkManager's SystemJobScheduler, plain (see SchedulerComponent).
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

public final class JobSchedulerBackend implements SchedulerComponent {
    /**
     * All three arguments are ignored, unlike SystemJobScheduler, which keeps them.
     */
    public JobSchedulerBackend(Context context, WorkDatabase database, Configuration configuration) {
    }
}
