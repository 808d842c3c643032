/*
 * A Callable that runs the wrapped Function0 when called and returns its value, so an executor's
 * Future yields that value. An exception thrown by the task leaves call unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

/**
 * The watchdog's worker step (ItemFactory.kt's runWithStallWatchdog, kind 2, the only kind in the
 * first commit): runs the packaging task and gives its result to the future.
 */
public final class TaskCallable implements Callable<Object> {
    public final Function0 task;

    public TaskCallable(int kind, Function0 task) {
        this.task = task;
    }

    @Override
    public Object call() {
        return task.invoke();
    }
}
