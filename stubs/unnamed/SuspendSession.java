// Stand-in for an unidentified owner of a suspend function execute(long, Object) whose frames are SuspendLambdaState
// and SuspendCallState (unidentified: no file shows more than execute(long, Object, continuation)).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSession {
    Object execute(long value, Object argument, Continuation continuation);
}
