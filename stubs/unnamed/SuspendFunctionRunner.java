// Stand-in, unidentified: the KStateMachine copy's state machine type (README: StateMachine's place), as the frames
// hold it in fields (SuspendContinuation6's pendingItem/currentItem); no line in the build calls a member: plain.
package unnamed;

public class SuspendFunctionRunner {
    protected SuspendFunctionRunner() {
    }
}
