/*
 * Holds the suspended state of MediaCapabilityCache.loadCapabilities across suspensions. When
 * resumed, it stores the result, sets the top bit of resumeFlags and calls loadCapabilities again
 * with itself, so that method can continue from the saved index and state fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public LockHolder state;
    public int resumeFlags;

    public final MediaCapabilityCache owner;

    public ResumingContinuation(MediaCapabilityCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object uncheckedResult) {
        result = uncheckedResult;
        resumeFlags |= Integer.MIN_VALUE;

        return owner.loadCapabilities(this);
    }
}
