// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine (private there): the Job launch(start = LAZY) returns; its block starts when the job is started.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public class LazyLaunchedJob extends ExceptionHandlingCoroutine {
    private final Continuation<Unit> continuation;

    @SuppressWarnings("unchecked")
    public LazyLaunchedJob(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
