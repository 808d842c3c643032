/*
 * Runs one pause-or-resume toggle as a suspend lambda, with a two-state machine held in label.
 * invoke makes a fresh copy bound to the given completion and starts it. create ignores the scope
 * value and copies over the captured view model, source and paused flag.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The record button's pause or resume (CoroutineAction's kind 8, "togglePause"), launched on the view
 * model's scope once the status is PAUSING or RESUMING: runs toggleRecordingState
 * (RecordingStateToggle.kt) for the source, which pauses when {@code paused} and resumes otherwise and
 * sets the status back to READY when it ends.
 */
public final class Continuation5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingViewModel viewModel;
    public final CardSource source;
    public final boolean paused;
    private int label;

    public Continuation5(RecordingViewModel viewModel, CardSource source, boolean paused, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.source = source;
        this.paused = paused;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Continuation5(this.viewModel, this.source, this.paused, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a new instance, so this instance's label stays at 0 and the lambda
        // can be launched again.
        return ((Continuation5) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so a resumption after suspending lands in
                // case 1 instead of starting the toggle a second time.
                this.label = 1;
                // When the toggle suspends, COROUTINE_SUSPENDED goes back up to the caller, and
                // the result arrives later through resumeWith.
                if (RecordingStateToggleKt.toggleRecordingState(this.viewModel, this.source, this.paused, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // A failed toggle's exception is rethrown here, so the coroutine ends with that
                // same failure.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means that the state machine was resumed without being started
                // first.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
