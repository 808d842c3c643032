/*
 * Handles work whose constraints carry a NetworkRequest, and reports constraint changes through a
 * flow.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkRequestConstraintController implements WorkConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean canSatisfy(WorkerInfo workerInfo) {
        // Returns true exactly when the constraints hold a NetworkRequest.
        return workerInfo.constraints.getNetworkRequest() != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkerInfo workerInfo) {
        if (workerInfo.constraints.getNetworkRequest() == null) {
            return false;
        }
        ErrorReporter.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final BlockFlow track(Constraints constraints) {
        SuspendingTask suspendingTask = new SuspendingTask(constraints, this, null, 23);
        BufferOverflow overflowPolicy = BufferOverflow.SUSPEND;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        return new BlockFlow(suspendingTask, emptyContext, -2, overflowPolicy);
    }
}
