// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function; r is its invokeSuspend, s its releaseIntercepted.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class bf0 extends ContinuationImpl implements af0 {
    public bf0(af0 completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    /** releaseIntercepted: the frame's intercepted continuation is released once it completes. */
    public final void s() {
        releaseIntercepted();
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
