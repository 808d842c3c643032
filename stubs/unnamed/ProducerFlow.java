// Stand-in for the resolver that WorkManager's launchFuture hands to CallbackToFutureAdapter.getFuture (renamed
// library code, not served): kind 0 runs a block on an executor, kind 1 a suspend block in a coroutine context.
// Plain: no job's result depends on it.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class ProducerFlow {
    public final int kind;
    public final Object target;
    public final Object option;
    public final Object block;

    public ProducerFlow(CoroutineContext context, CoroutineStart start, Function2<?, ?, ?> block, int kind) {
        this.kind = kind;
        this.target = context;
        this.option = start;
        this.block = block;
    }

    public ProducerFlow(Executor executor, String debugTag, Function0<?> block, int kind) {
        this.kind = kind;
        this.target = executor;
        this.option = debugTag;
        this.block = block;
    }
}
