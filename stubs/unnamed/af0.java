// Stand-in for the shrunk copy of kotlin.coroutines.Continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface af0 extends Continuation<Object> {
    /** A real Continuation seen as af0 (itself when it is one), for the stand-ins that hand a call on to af0 members. */
    @SuppressWarnings("unchecked")
    static af0 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof af0) {
            return (af0) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new af0() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
