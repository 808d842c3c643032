// Stand-in for WorkManager's Processor, plain: the androidx.work stand-in runs the workers itself.
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

public final class ProcessorHelper {
    /**
     * Every argument is dropped, while WorkManager's Processor keeps them.
     */
    public ProcessorHelper(Context context, Configuration configuration, ExecutorProvider executors, WorkDatabase database) {
    }
}
