// Stand-in for WorkManager's WorkManagerTaskExecutor under the name the copies use: the background work in order on
// a SerialExecutor (WorkManager's SerialExecutorImpl, kind 0), and an executor that posts to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public final SerialExecutor serialExecutor;
    /** The main-thread executor (ConstraintTracker hands its listeners' calls to it). */
    public final Executor executor;

    public ExecutorProvider(Executor backgroundExecutor) {
        this.serialExecutor = new SerialExecutor(backgroundExecutor, 0);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.executor = mainHandler::post;
    }
}
