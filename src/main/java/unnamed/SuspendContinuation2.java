/*
 * Holds the suspended state of CardSyncManager.awaitThermalClearance: a PowerManager and a long
 * kept across suspension, the last result, and a label. On resume, invokeSuspend stores the
 * result, sets the sign bit of label, and calls the method again with this object.
 */
package unnamed;

import android.os.PowerManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public PowerManager L$0;
    public long J$0;
    public Object result;
    public int label;
    public final CardSyncManager owner;

    public SuspendContinuation2(CardSyncManager cardSyncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cardSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitThermalClearance(this);
    }
}
