// Stand-in for the shrunk copy of kotlin.coroutines.CoroutineContext.Key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface zf0 extends CoroutineContext.Key {
}
