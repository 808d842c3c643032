// Stand-in for kotlinx.coroutines' LazyDeferredCoroutine (private there): the Deferred async(start = LAZY) returns; its block starts when it is started or awaited.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public class LazyDeferredJob extends DeferredJob {
    private final Continuation<Unit> continuation;

    @SuppressWarnings("unchecked")
    public LazyDeferredJob(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
