/*
 * Continuation frame for RemoteDataSource.listRecordings: on resume it stores the result, sets the
 * sign bit of resumeLabel to mark re-entry, and calls listRecordings again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final RemoteDataSource dataSource;

    public SuspendContinuation4(RemoteDataSource remoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.dataSource.listRecordings(null, this);
    }
}
