// Stand-in for the block of kotlinx.coroutines' flow map, suspend (value: T) -> R: a suspend lambda invoked as (value, continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueTransform extends Function2<Object, Object, Object> {
}
