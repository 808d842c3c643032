// Stand-in for kotlinx.coroutines.CancellableContinuation as LoadingGate names the waiter it keeps (a PendingContinuation) until its gate is released.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateSink extends Continuation<Object> {
}
