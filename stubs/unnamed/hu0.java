// Stand-in for the shrunk copy of kotlinx.coroutines.flow.Flow, whose collect is named a.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface hu0 extends Flow<Object> {
    Object a(iu0 collector, af0 continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        iu0 target = collector instanceof iu0 ? (iu0) collector : collector::emit;
        return a(target, af0.of(continuation));
    }
}
