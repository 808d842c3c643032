/*
 * Resumes a wrapped Kotlin Continuation with a result converted by Alignments.recoverResult.
 * onNext goes through the intercepted continuation and a cancellable dispatch, while onError calls
 * resumeWith directly. getConnectable exposes the delegate when it is itself a CallFrame, and
 * returns null otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ObserverWrapper extends w implements CallFrame {
    public final Continuation delegate;

    public ObserverWrapper(Continuation observer, CoroutineContext observable) {
        super(observable, true);
        this.delegate = observer;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final CallFrame getConnectable() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CallFrame) {
            return (CallFrame) delegate;
        }
        return null;
    }

    @Override
    public void onNext(Object state) {
        DispatchHelper.resumeCancellable(CoroutineWorkRunner.intercepted(this.delegate), Alignments.recoverResult(state));
    }

    @Override
    public void onError(Object state) {
        this.delegate.resumeWith(Alignments.recoverResult(state));
    }

    /**
     * Completion needs no action; results arrive only through onNext and onError.
     */
    public void onComplete() {
    }
}
