/*
 * Holds the suspended locals and resume label for TaskOwner.runScan; on resume it stores the
 * result and re-enters runScan with null arguments, so the saved fields carry the call's state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SyncSuspendLambda2 extends ContinuationImpl {
    public ScanParams L$0;
    public Function0 L$1;
    public AbstractTypedContinuation L$2;
    public ScanLock L$3;
    public int I$0;
    public int label;
    public Object result;
    public final TaskOwner this$0;

    public SyncSuspendLambda2(TaskOwner taskOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = taskOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so runScan continues from this object's saved label and
        // fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runScan(null, null, null, this);
    }
}
