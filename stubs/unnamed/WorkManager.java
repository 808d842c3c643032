// Stand-in for WorkManagerImpl under the shrunk name the Java schedulers use; it hands on to the androidx.work.WorkManager
// stand-in. The unique-work policy comes as ExistingWorkPolicy's ordinal + 1 (1 REPLACE, 2 KEEP, 3 APPEND,
// 4 APPEND_OR_REPLACE). Its workDatabase is the delegate's, where the work is kept; its executorProvider is the task
// executor (WorkManagerImpl's WorkManagerTaskExecutor) over the delegate's configured executor; observeWorkStatus is
// its getWorkInfosForUniqueWorkFlow.
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;

public final class WorkManager {
    public final androidx.work.WorkManager delegate;
    public final WorkDatabase workDatabase;
    public final ExecutorProvider executorProvider;

    private WorkManager(androidx.work.WorkManager delegate) {
        this.delegate = delegate;
        this.workDatabase = delegate.getWorkDatabase();
        this.executorProvider = new ExecutorProvider(delegate.getConfiguration().getExecutor());
    }

    public static WorkManager getInstance(Context context) {
        // A new wrapper on each call, where WorkManagerImpl.getInstance returns one shared
        // instance.
        return new WorkManager(androidx.work.WorkManager.getInstance(context));
    }

    public Operation enqueueUnique(String uniqueWorkName, int policy, WorkRequest request) {
        return delegate.enqueueUniqueRequest(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], request);
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, int policy, WorkRequest request) {
        return enqueueUnique(uniqueWorkName, policy, request);
    }

    /**
     * WorkManagerImpl's getWorkInfosForUniqueWorkFlow under the name the Java copies call (ActionLambda
     * kind 3): the work infos of this unique name, as the shrunk Flow (hu0) that FlowWrapper wraps.
     */
    public hu0 observeWorkStatus(String uniqueWorkName) {
        kotlinx.coroutines.flow.Flow<java.util.List<androidx.work.WorkInfo>> infos = delegate.getWorkInfosForUniqueWorkFlow(uniqueWorkName);
        return (collector, continuation) -> infos.collect(collector, continuation);
    }
}
