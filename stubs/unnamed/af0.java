// Stand-in for the shrunk copy of kotlin.coroutines.Continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface af0 extends Continuation<Object> {
}
