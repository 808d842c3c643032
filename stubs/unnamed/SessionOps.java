// Stand-in for the unidentified holder of the static suspend function runSession, whose frame is SuspendCallState
// (unidentified: no file shows more than runSession(session, flag, handle, continuation); nothing runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionOps {
    private SessionOps() {
    }

    public static Object runSession(SuspendSession session, boolean flag, SessionHandle handle, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
