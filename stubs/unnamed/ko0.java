// Stand-in for kotlin.coroutines.Continuation under the shrunk name DispatchHolder uses; it is that interface.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ko0 extends Continuation<Object> {
}
