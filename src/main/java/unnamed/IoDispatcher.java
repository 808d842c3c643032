/*
 * A thin dispatcher that hands every call, toString included, to the kotlinx dispatcher it wraps,
 * so an instance behaves as that dispatcher while also serving as a DispatcherRef. The private
 * constructor keeps the two static instances the only ones.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * A dispatcher on kotlinx's shared worker pool: INSTANCE is Dispatchers.Default, DEFAULT is
 * Dispatchers.IO. scheduler is the pool itself, for dispatchers that queue blocks on it directly.
 */
public final class IoDispatcher extends CoroutineDispatcher implements DispatcherRef {
    public static final IoDispatcher INSTANCE = new IoDispatcher(Dispatchers.getDefault());
    public static final IoDispatcher DEFAULT = new IoDispatcher(Dispatchers.getIO());

    /**
     * Each instance casts DefaultScheduler's shared executor, so both instances reach the same
     * CoroutineScheduler object.
     */
    public final CoroutineScheduler scheduler = (CoroutineScheduler) DefaultScheduler.INSTANCE.getExecutor();
    private final CoroutineDispatcher target;

    private IoDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // The limited view comes straight from the wrapped dispatcher, so it is not itself an
        // IoDispatcher.
        return target.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
