/*
 * A suspend lambda written out as an explicit state machine. invoke builds a fresh copy through
 * create, stores the scope in L$0 and runs invokeSuspend, where label records the point to resume
 * from. kind selects the body and is checked on every step, and first and second hold the
 * captures. In kind 23 the first step either closes the channel at once or registers a network
 * callback and suspends in awaitClose. The second step only rethrows a failure, so the flow ends
 * once the channel closes.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * A suspend lambda of several merged kinds; ActionHandler3.apply2 takes it as a task. Kind 23 is WorkManager's
 * NetworkRequestConstraintController.track block, run as a callbackFlow on its producer scope: with no
 * NetworkRequest in the constraints it closes the flow; else it registers a network callback on the controller's
 * ConnectivityManager (one shared default-network callback from API 30, one per request before) that sends
 * ConstraintsMet and ConstraintsNotMet states, and unregisters it when the flow is closed. Only kind 23 is written.
 */
public class SuspendingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /** Kind 23: the constraints tracked. */
    public final Object first;
    /** Kind 23: the NetworkRequestConstraintController. */
    public final Object second;
    /** Kind 7: the third captured value. */
    public final Object third;
    /** The producer scope the block runs on. */
    private Object L$0;
    /**
     * The resume point: 0 before the first run, 1 after suspending in awaitClose. Any other value
     * falls to the default branch.
     */
    private int label;

    public SuspendingTask(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** Kind 7 (unwritten), built by SuspendActionLambda variant 1 with three captured values. */
    public SuspendingTask(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendingTask task = new SuspendingTask(this.first, this.second, this.third, completion, this.kind);
        // Each start gets a new task with the same captures and kind. The producer scope is kept
        // in L$0 for invokeSuspend to read.
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a fresh copy, not this instance, so the same lambda object can be started
        // many times without sharing label.
        return ((SuspendingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        if (this.kind != 23) {
            throw new IllegalStateException("SuspendingTask kind " + this.kind + " is not written");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                // throwOnFailure rethrows when the coroutine was started with a failed Result.
                ResultKt.throwOnFailure(result);
                ProducerScope scope = (ProducerScope) this.L$0;
                NetworkRequest networkRequest = ((Constraints) this.first).getNetworkRequest();
                if (networkRequest == null) {
                    // With no network request there is nothing to watch. The channel closes
                    // normally, with a null cause, and the flow completes without emitting.
                    scope.getChannel().close(null);
                    return Unit.INSTANCE;
                }
                ConnectivityManager connectivityManager = ((NetworkRequestConstraintController) this.second).connectivityManager;
                ConstraintStateSender onConstraintState = new ConstraintStateSender(scope);
                // API 30 and above take the shared-callback path, and lower levels register one
                // callback per request. Both return the function that unregisters what they added.
                Function0 tryUnregister = Build.VERSION.SDK_INT >= 30
                        ? SharedNetworkCallback.addCallback(connectivityManager, networkRequest, onConstraintState)
                        : NetworkCallback.addCallback(connectivityManager, networkRequest, onConstraintState);
                // label is set before awaitClose, so a later resume lands in case 1.
                this.label = 1;
                // awaitClose suspends until the channel closes or the collector cancels, and then
                // runs tryUnregister. The network callback therefore stays registered exactly as
                // long as the flow is collected.
                if (ProduceKt.awaitClose(scope, tryUnregister, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // After awaitClose resumes, a failure such as a cancellation is rethrown.
                // Otherwise the flow is done.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
