/*
 * Handler element tied to a coroutine job whose handlesException returns false for every
 * exception.
 */
package unnamed;

public final class AppCoroutineContext extends HandlerElement {
    public AppCoroutineContext(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }

    @Override
    public final boolean handlesException(Throwable th) {
        return false;
    }
}
