/*
 * Suspend lambda that takes a recording state and a continuation and answers whether that state
 * ends a wait for one output file. invoke makes a fresh copy bound to the state via create, then
 * runs invokeSuspend on it with Unit. The result is true when the state is the kind that mode
 * waits for with an output file equal to file. The mode is fixed at construction: 0 waits for
 * paused, 1 and 2 for recording, and any other for idle.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FileRequestContinuation extends AbstractTypedContinuation implements Function2 {
    public Object state;
    public final int mode;
    public final Recording2 source;
    public final File file;


    public FileRequestContinuation(Recording2 source, Continuation completion, File file, int mode) {
        // Arity 2 goes to AbstractTypedContinuation, so count reports the two parameters invoke
        // takes.
        super(2, completion);
        this.mode = mode;
        this.source = source;
        this.file = file;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Recording2 state = (Recording2) p1;
        Continuation completion = (Continuation) p2;
        switch (mode) {
            case 0:
                return ((FileRequestContinuation) this.create(completion, state)).invokeSuspend(unit);
            case 1:
                return ((FileRequestContinuation) this.create(completion, state)).invokeSuspend(unit);
            case 2:
                return ((FileRequestContinuation) this.create(completion, state)).invokeSuspend(unit);
            default:
                return ((FileRequestContinuation) this.create(completion, state)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object state) {
        int mode = this.mode;
        File file = this.file;
        Recording2 source = this.source;
        FileRequestContinuation continuation;
        switch (mode) {
            case 0:
                continuation = new FileRequestContinuation(source, completion, file, 0);
                continuation.state = state;
                return continuation;
            case 1:
                continuation = new FileRequestContinuation(source, completion, file, 1);
                continuation.state = state;
                return continuation;
            case 2:
                continuation = new FileRequestContinuation(source, completion, file, 2);
                continuation.state = state;
                return continuation;
            default:
                continuation = new FileRequestContinuation(source, completion, file, 3);
                continuation.state = state;
                return continuation;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        // matched stays false and is what each ternary returns when the state does not qualify;
        // each branch first passes result to ResultUtils.throwOnFailure.
        boolean matched = false;
        File file = this.file;
        Recording2 source = this.source;
        Recording2 state = (Recording2) this.state;
        switch (mode) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The original source state never matches. Any RecordingStatusError matches, so waiters stop
                // on errors too.
                return state != source && (state instanceof RecordingStatusError || state instanceof RecordingStatusPaused && ColorFactory.areEqual(((RecordingStatusPaused) state).outputFile, file)) ? true : matched;
            case 1:
                ResultUtils.throwOnFailure(result);
                // Modes 1 and 2 test the same condition: a Recording state on the same file, or
                // any error.
                return state != source && (state instanceof RecordingStatusError || state instanceof Recording && ColorFactory.areEqual(((Recording) state).outputFile, file)) ? true : matched;
            case 2:
                ResultUtils.throwOnFailure(result);
                return state != source && (state instanceof RecordingStatusError || state instanceof Recording && ColorFactory.areEqual(((Recording) state).outputFile, file)) ? true : matched;
            default:
                ResultUtils.throwOnFailure(result);
                // Any other mode waits for RecordingStatusIdle on file; for example, with mode 3
                // an idle state for a different file gives false, and one for file gives true
                // unless it is source itself.
                return state != source && (state instanceof RecordingStatusError || state instanceof RecordingStatusIdle && ColorFactory.areEqual(((RecordingStatusIdle) state).outputFile, file)) ? true : matched;
        }
    }
}
