/*
 * An abstract base for suspend lambda continuations. Both constructors give the completion
 * continuation to Continuation2, so a finished lambda resumes the coroutine that started it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Copy of kotlin.coroutines.jvm.internal.SuspendLambda: the continuation of a suspend lambda.
 * Subclasses report their arity themselves.
 */
public abstract class SuspendLambdaBase extends Continuation2 {
    public SuspendLambdaBase(Continuation completion) {
        super(completion);
    }

    /**
     * arity counts the lambda's parameters with the continuation.
     */
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
    }
}
