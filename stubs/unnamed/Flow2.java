// Stand-in for a shrunk copy of kotlinx.coroutines.flow.Flow whose collect is named collectTo (iu0 collector, af0 frame); it is the real Flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface Flow2 extends Flow {
    Object collectTo(iu0 collector, af0 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        iu0 target = collector instanceof iu0 ? (iu0) collector : collector::emit;
        return collectTo(target, af0.of(continuation));
    }
}
