/*
 * A three-argument function object that dispatches on kind when invoked. Construction passes its
 * arguments to the superclass and keeps kind here for the switch. An unsupported kind is only
 * detected when invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A bound reference to a function of three arguments (Kotlin's {@code receiver::name}); kind picks
 * the function: 2 is WorkQueue's enqueue(session id, closed, interrupted), which PhoneRecordingService
 * hands to RecordingStorage as its upload-queue entry point.
 */
public final class FunctionReference3 extends FunctionReference2 implements Function3 {
    public final int kind;

    public FunctionReference3(int arity, Object receiver, Class owner, String name, String signature,
                              int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        // Kept in this class's own field so that invoke can switch on it.
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Only kind 2 is handled; any other kind throws IllegalStateException on its first call,
        // not at construction.
        switch (this.kind) {
            case 2:
                ((WorkQueue) this.receiver).enqueue((String) first, (Boolean) second, (Boolean) third);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown bound reference " + this.kind);
        }
    }
}
