// Stand-in for WorkManager's Processor, plain: it holds what it is built from; the androidx.work stand-in runs the
// workers itself.
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

public final class ProcessorHelper {
    public final Context context;
    public final Configuration configuration;
    public final ExecutorProvider executors;
    public final WorkDatabase database;

    public ProcessorHelper(Context context, Configuration configuration, ExecutorProvider executors, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.executors = executors;
        this.database = database;
    }
}
