// Stand-in for the shrunk copy of kotlinx.coroutines.flow.FlowCollector, whose emit is named l.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface iu0 extends FlowCollector<Object> {
    Object l(Object value, af0 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return l(value, af0.of(continuation));
    }
}
