package unnamed;

/**
 * The app object whose coroutine scope CoroutineScopeHolder (kind 0) builds: its parent scope
 * plus the context element of its item source.
 */
public class DeviceMonitor {
    public Object parentScope;
    public Object itemSource;

    // (s20b)
    /**
     * The suspend function whose frame is SuspendStateMachine (an ExportRequest and a LockHolder among its locals;
     * the frame passes null for both on resume). Its body isn't in the first commit and nothing calls it.
     */
    public Object r(ExportRequest request, LockHolder lock, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
