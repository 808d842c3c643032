// Stand-in for WorkManager's SystemJobService, which the manifest names; no JobScheduler here (the androidx.work
// stand-in runs work in-process), so a job it is handed is not rescheduled.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
