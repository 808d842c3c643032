/*
 * A function reference bound to a receiver and invoked with one argument, the continuation, which
 * matches a suspend function that takes no parameters. The constructor passes arity, receiver,
 * owner class, name, signature and flags to FunctionReference2. It keeps only kind for itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a suspend function without arguments (Kotlin's {@code receiver::name} passed as a
 * {@code suspend () -> R}): invoke takes the continuation. Its one use, kind 3, is
 * RecordingSessionUploadWorker::executeUpload, the session upload step, which the first commit doesn't have
 * (it would need an upload protocol for recording sessions that the cloud client lacks), so invoking it fails.
 */
public final class SuspendFunctionRef extends FunctionReference2 implements Function1 {
    /**
     * Tells apart the references this class is built for; invoke puts it in its message.
     */
    public final int kind;

    public SuspendFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
                              int i, int kind) {
        super(arity, receiver, owner, name, signature, flags, i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        throw new UnsupportedOperationException("no function for bound suspend reference " + this.kind + ": "
                + this.name + " isn't in this build");
    }
}
