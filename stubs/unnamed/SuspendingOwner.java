// Stand-in for the unidentified owner of the static suspend function runSuspending, whose frame is
// ResumableContinuation (unidentified: no file shows more than runSuspending(owner, scope, continuation); nothing
// runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingOwner {
    private SuspendingOwner() {
    }

    public static Object runSuspending(SuspendingOwner owner, RequestScope scope, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
