// Stand-in for kotlinx.coroutines' DeferredCoroutine (private there): the Deferred that async returns, handing on to JobSupport's await machinery.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * Fixed to Object results, whereas kotlinx.coroutines' DeferredCoroutine is generic in its result
 * type, so await and getCompleted hand back Object here.
 */
public class DeferredJob extends w implements Deferred<Object> {
    public DeferredJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation<Object>) continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
