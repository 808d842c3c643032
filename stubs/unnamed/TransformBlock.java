// Stand-in for the block of kotlinx.coroutines' flow transform, suspend FlowCollector<R>.(value: T) -> Unit: a suspend lambda invoked as (collector, value, continuation).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TransformBlock extends Function3<Object, Object, Object, Object> {
}
