// Stand-in for the shrunk copy of kotlin.coroutines.CoroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ag0 extends CoroutineContext {
}
