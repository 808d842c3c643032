/*
 * Base for a holder that tells listeners when its value changes. updateValue swaps the value under
 * a lock and dispatches a snapshot of the listeners on the task runner's executor. Subclasses
 * supply produceValue, onStart and onStop.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class StateHolder2 {
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final ExecutorProvider taskRunner;
    public Object currentValue = null;
    public final void updateValue(Object obj) {
        synchronized (this.lock) {
            Object obj2 = this.currentValue;
            // An equal new value is dropped with no dispatch. A null current value always lets the
            // update through, including a second null.
            if (obj2 != null && obj2.equals(obj)) {
                return;
            }
            this.currentValue = obj;
            // The listener set is copied while the lock is held, so the executor works on a
            // snapshot and never touches the live set.
            List list = CollectionUtils.toList(this.listeners);
            this.taskRunner.executor.execute(new DispatchRunnable(5, list, this));
        }
    }

    public StateHolder2(Context context, ExecutorProvider executorProvider) {
        this.taskRunner = executorProvider;
        // Keeps the application context instead of the one passed in; a null application context
        // fails immediately.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException();
        }
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object produceValue();

    public abstract void onStart();

    public abstract void onStop();
}
