// Stand-in for kotlinx.coroutines.AbstractCoroutine under its shrunk name; j is its context, J its handleJobException.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class w extends AbstractCoroutine<Object> {
    public final CoroutineContext j;

    public w(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.j = getContext();
    }

    /** Handles an exception this coroutine failed with; true when it was handled. */
    public boolean J(Throwable exception) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return J(exception);
    }
}
