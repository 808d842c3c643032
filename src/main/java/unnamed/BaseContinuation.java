/*
 * Abstract base for suspend-function state machines. Subclasses supply invokeSuspend, and
 * BaseContinuationImpl's resumeWith passes each result on to the completion given here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Copy of kotlin.coroutines.jvm.internal.BaseContinuationImpl, on the real one: resumeWith runs
 * invokeSuspend and hands the outcome on to the completion.
 */
public abstract class BaseContinuation extends BaseContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
