// Stand-in for kotlinx.coroutines' DispatchedCoroutine (internal there): the scope coroutine withContext runs its block in when the dispatcher changes. DECISION is its decision: 0 undecided, 1 the caller suspended, 2 the block finished first; whichever of the two comes second resumes the caller.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class DispatchedBlock extends w {
    public static final AtomicIntegerFieldUpdater<DispatchedBlock> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedBlock.class, "decision");

    /**
     * Nothing here moves decision to 1, unlike DispatchedCoroutine's getResult; only a write
     * through DECISION does.
     */
    public volatile int decision;
    public final Continuation<Object> uCont;

    public DispatchedBlock(Continuation<Object> uCont, CoroutineContext context) {
        super(context, true);
        this.uCont = uCont;
    }

    /** The job's current state (JobSupport.state). */
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    public boolean isScoped() {
        return true;
    }

    @Override
    public void onNext(Object state) {
        onError(state);
    }

    @Override
    public void onError(Object state) {
        while (true) {
            int current = DECISION.get(this);
            if (current == 0) {
                if (DECISION.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else if (current == 1) {
                break;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont));
    }
}
