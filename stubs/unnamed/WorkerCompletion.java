// Stand-in for WorkManager's WorkerWrapperKt (the file of WorkerWrapper) under the name the copies use: its log tag.
package unnamed;

public final class WorkerCompletion {
    public static final String TAG = LogFactory.tag("WorkerWrapper");

    private WorkerCompletion() {
    }
}
