/*
 * Holds the resume state of a suspending ResultKt.execute call: on resume it stores the result,
 * sets labelState's sign bit and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
public int labelState;
public Object result;

public SuspendContinuation3(Continuation continuation) {
    super(continuation);
}

@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelState |= Integer.MIN_VALUE;
    return ResultKt.execute(null, null, this);
}
}
