// Stand-in for kotlinx.coroutines.AbstractCoroutine under its shrunk names: j is its context, J its handleJobException, isScoped isScopedCoroutine, onNext afterCompletion, onError afterResume, F its parent handle.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;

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

    public boolean isScoped() {
        return false;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isScoped();
    }

    /** Called with the final state once the coroutine has completed. */
    public void onNext(Object state) {
        super.afterCompletion(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        onNext(state);
    }

    /** Called with the state the coroutine's body finished with. */
    public void onError(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterResume(Object state) {
        onError(state);
    }

    /** The handle attaching this coroutine to its parent job, or null (JobSupport.parentHandle). */
    public final v50 F() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        if (handle == null || handle instanceof v50) {
            return (v50) handle;
        }
        return new v50() {
            @Override
            public boolean a(Throwable cause) {
                return handle.childCancelled(cause);
            }

            @Override
            public kotlinx.coroutines.Job getParent() {
                return handle.getParent();
            }

            @Override
            public void dispose() {
                handle.dispose();
            }
        };
    }
}
