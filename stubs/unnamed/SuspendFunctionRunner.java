// Stand-in, unidentified: the KStateMachine copy's state machine type (README: StateMachine's place), as the frames
// hold it in fields (SuspendContinuation6's pendingItem/currentItem); no line in the build calls a member: plain.
package unnamed;

public class SuspendFunctionRunner {
    protected SuspendFunctionRunner() {
    }

    // (s20f) What the frames ResumableCall, SuspendingContinuation2 and GuardedSuspendLambda.kt call: the suspend
    // execute (an instance one and a static one over a runner), the ready flag and awaitSignal. No file shows their
    // bodies and nothing constructs a runner: they throw.
    public boolean ready;

    public Object execute(kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }

    public static Object execute(SuspendFunctionRunner runner, Object argument, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }

    public Object awaitSignal(NoOpMarker marker) {
        throw new UnsupportedOperationException("unidentified");
    }
}
