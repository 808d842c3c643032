/*
 * Supplies one coroutine context per instance, made of a supervisor job plus the main dispatcher.
 * Every coroutine launched from the same instance therefore shares that job and runs on the main
 * thread.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope for an activity's screen: on the main thread, and one failing child doesn't
 * cancel the others.
 */
public final class ActivityScope implements CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
