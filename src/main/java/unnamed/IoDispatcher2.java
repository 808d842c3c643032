/*
 * Coroutine dispatcher named Dispatchers.IO that hands each block to the shared IoDispatcher
 * scheduler; yields differ from plain dispatches only in the last flag passed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher2 extends CoroutineDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        Parallelism.check(parallelism);
        // A request for at least the scheduler's maximum pool size imposes no real limit, so this
        // dispatcher is returned; e.g. with a maximum of 64, asking for 64 returns this.
        return parallelism >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

}
