/*
 * Keeps PhoneIconCache.load's progress between suspensions: the last result, the label step
 * counter, and the receiver, iterator and state that load needs when it resumes.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AudioConverter receiver;
    public Iterator iterator;
    public Object state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before load is entered again with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return PhoneIconCache.load(null, null, this);
    }

    public IconCacheContinuation(Continuation continuation) {
        super(continuation);
    }
}
