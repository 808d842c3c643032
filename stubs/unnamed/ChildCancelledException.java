// Stand-in for kotlinx.coroutines.flow.internal.ChildCancelledException (internal there): the cause a scoped flow cancels its previous child with, on the first commit's LightweightCancellation (no stack trace of its own).
package unnamed;

public final class ChildCancelledException extends LightweightCancellation {
    public ChildCancelledException(String message) {
        super(message);
    }
}
