// Stand-in for kotlinx.coroutines.flow.internal.ChildCancelledException (internal there): the cause a scoped flow cancels its previous child with.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancelledException extends CancellationException {
    public ChildCancelledException(String message) {
        super(message);
    }
}
