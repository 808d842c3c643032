/*
 * Base class for suspend lambdas that take one value. Subclasses override create(completion,
 * value), and the create(value, completion) that the library calls swaps its arguments into that
 * method. The completion field keeps the continuation that receives the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Copy of kotlin.coroutines.jvm.internal.ContinuationImpl, built on the real one so that the
 * coroutine machinery resumes it (resumeWith runs invokeSuspend) and starts it (create).
 */
public abstract class Continuation2 extends ContinuationImpl {
    /**
     * The continuation this one completes into; null for a lambda that has not been started.
     */
    public final Continuation completion;

    public Continuation2(Continuation completion) {
        super(completion);
        // Kept in a field of its own as well as passed to the super constructor, so subclasses can
        // read it directly.
        this.completion = completion;
    }

    /**
     * Creates the coroutine of a suspend lambda with the receiver or argument value, completing
     * into completion. Suspend lambdas with one parameter override it.
     */
    public Continuation create(Continuation completion, Object value) {
        // Reached only when create runs on a subclass that has not overridden it.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * The order Kotlin's coroutine starters call in, handed on to create(completion, value).
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
