/*
 * Bundles several unrelated background tasks into one Runnable, with the behaviour picked by kind
 * and up to three untyped arguments whose meaning depends on that kind. Kind 0 drains a connection
 * operation queue until it stops running, then fails whatever is left. Kind 1 toggles constraint
 * proxy receivers from intent extras and finishes the broadcast. Kind 2 schedules a runnable on a
 * worker, and kind 3 runs a queued operation on a scheduler. Any other kind calls a Callable and
 * posts the result to a Handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class CommandRunnable implements Runnable {

    public final int kind;
    public Object argument1;
    public Object argument2;
    public Object argument3;

    /**
     * Parameter order differs from field order, since the first parameter lands in argument3; the
     * kind is passed explicitly, so this constructor can build any variant.
     */
    public CommandRunnable(Object argument3, Object argument1, Object argument2, int kind) {
        this.kind = kind;
        this.argument3 = argument3;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * The arguments are left null and have to be assigned through the public fields before run
     * casts them.
     */
    public CommandRunnable() {
        this.kind = 4;
    }

    public CommandRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult result) {
        this.kind = 1;
        this.argument1 = intent;
        this.argument2 = context;
        this.argument3 = result;
    }

    /**
     * This is the kind 3 layout: argument3 is the queued operation, argument2 its store and
     * argument1 the scheduler it runs on.
     */
    public CommandRunnable(QueuedOperation queued, MultiStore store, Scheduler scheduler) {
        this.kind = 3;
        this.argument3 = queued;
        this.argument2 = store;
        this.argument1 = scheduler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The running flag is read on every pass, so clearing it ends the loop after the
                // current operation; take blocks while the queue is empty, so a waiting worker
                // leaves only through an interrupt.
                while (((ConnectionOperationQueue) this.argument3).running) {
                    try {
                        QueuedOperation queued = (QueuedOperation) ((PriorityBlockingQueue) ((ConnectionOperationQueue) this.argument3).operations.queue).take();
                        ConnectionOperation operation = queued.operation;
                        long startMillis = System.currentTimeMillis();
                        if (Logging.isLoggable(3)) {
                            Logging.debug("STARTED  %s(%d)", operation.getClass().getSimpleName(), System.identityHashCode(operation));
                        }

                        Logging.verbose("RUNNING  %s", operation);
                        // Each operation gets a fresh store, and the loop waits on it before
                        // taking the next operation, so operations run one at a time in the
                        // queue's priority order.
                        MultiStore store = new MultiStore(29);
                        queued.execute(store, (Scheduler) this.argument1);
                        store.awaitRelease2();
                        SubscriptionUtils.logCompletion(operation, startMillis, System.currentTimeMillis());
                    } catch (InterruptedException e) {
                        ConnectionOperationQueue worker = (ConnectionOperationQueue) this.argument3;
                        synchronized (worker) {
                            if (!((ConnectionOperationQueue) this.argument3).running) {
                                break;
                            }
                        }

                        Logging.error(e, "Error while processing connection operation queue");
                    }
                }

                ConnectionOperationQueue worker = (ConnectionOperationQueue) this.argument3;
                // This lock is the same one the interrupt handler takes, and each leftover
                // operation's callback receives the worker's terminationError.
                synchronized (worker) {
                    // fail every operation still waiting in the queue
                    while (!((PriorityBlockingQueue) worker.operations.queue).isEmpty()) {
                        ((QueuedOperation) ((PriorityBlockingQueue) worker.operations.queue).poll()).callback.onError(worker.terminationError);
                    }
                }

                // For kind 0, argument2 holds a String that describe turns into the log text.
                Logging.info("Terminated (%s)", SubscriptionUtils.describe((String) this.argument2));
                return;
            }
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.argument3;
                Context context = (Context) this.argument2;
                Intent intent = (Intent) this.argument1;

                // A missing extra defaults to false, which disables that proxy component; finish
                // is in the finally block, so the broadcast is released even if logging or a
                // component update throws.
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                    LogFactory.get().debug(ConstraintProxyUpdateReceiver.a, message);
                    ComponentStateHelper.setComponentEnabled(context, BatteryNotLowProxy.class, batteryNotLow);
                    ComponentStateHelper.setComponentEnabled(context, BatteryChargingProxy.class, batteryCharging);
                    ComponentStateHelper.setComponentEnabled(context, StorageNotLowProxy.class, storageNotLow);
                    ComponentStateHelper.setComponentEnabled(context, NetworkStateProxy.class, networkState);
                } finally {
                    pendingResult.finish();
                }

                return;
            }
            case 2: {
                // Schedules the runnable in argument2 on the worker in argument3 and puts the
                // returned disposable into the SequentialDisposable in argument1, so disposing
                // that container reaches the scheduled task.
                DisposableHelper.replace((SequentialDisposable) this.argument1, ((Scheduler.Worker) this.argument3).schedule((Runnable) this.argument2));
                return;
            }
            case 3: {
                ConnectionOperation operation = ((QueuedOperation) this.argument3).operation;
                MultiStore store = (MultiStore) this.argument2;
                operation.getClass();
                Renderer renderer = new Renderer(11, operation, store, false);
                // The operation and its store are wrapped in a Renderer and run as a deferred
                // Completable subscribed on the scheduler from argument1; completion goes to a
                // CompletionObserver holding this runnable.
                new DeferredCompletable(3, renderer).subscribeOn((Scheduler) this.argument1).subscribe(new CompletionObserver(0, this));
                return;
            }
            default: {
                Object value = null;

                // An exception from the Callable is swallowed and leaves value null, so the
                // consumer receives null both for a null result and for a failure.
                try {
                    value = ((Callable) this.argument1).call();
                } catch (Exception e) {
                }

                ResultConsumer consumer = (ResultConsumer) this.argument2;
                ((Handler) this.argument3).post(new DispatchRunnable(10, consumer, value, false));
                return;
            }
        }
    }
}
