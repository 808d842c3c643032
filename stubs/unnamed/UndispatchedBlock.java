// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (internal there): the scope coroutine withContext runs its block in when only the context, not the dispatcher, changes; context is the context it runs in (its callers switch the thread-context elements around the run).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class UndispatchedBlock extends w {
    public final CoroutineContext context;
    public final Continuation<Object> uCont;

    public UndispatchedBlock(Continuation<Object> uCont, CoroutineContext context) {
        super(context, true);
        this.context = getContext();
        this.uCont = uCont;
    }

    @Override
    public boolean isScoped() {
        return true;
    }

    @Override
    public void onNext(Object state) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont));
    }

    @Override
    public void onError(Object state) {
        // Resumes uCont with no thread-context switch, while kotlinx.coroutines'
        // UndispatchedCoroutine restores its saved thread-context elements before this resume.
        this.uCont.resumeWith(CompletionStateKt.recoverResult(state, this.uCont));
    }
}
