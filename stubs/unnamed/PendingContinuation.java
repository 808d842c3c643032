// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the copy's names (resume mode first; start is initCancellability): hands on to a real CancellableContinuationImpl (whose getResult Kotlin can't call).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

public class PendingContinuation implements StateSink {
    private final CancellableContinuationImpl<Object> cont;

    @SuppressWarnings("unchecked")
    public PendingContinuation(int resumeMode, Continuation<?> delegate) {
        this.cont = new CancellableContinuationImpl<>((Continuation<? super Object>) delegate, resumeMode);
    }

    public final void initCancellability() {
        this.cont.initCancellability();
    }

    public final void start() {
        this.cont.initCancellability();
    }

    /** COROUTINE_SUSPENDED while not resumed yet, else the value it was resumed with (a failure is thrown). */
    public final Object getResult() {
        return this.cont.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return this.cont.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.cont.resumeWith(result);
    }
}
