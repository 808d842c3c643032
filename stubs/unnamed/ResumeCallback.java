// Stand-in for the onCancellation callback of kotlinx.coroutines.CancellableContinuation.tryResume: (cause, value, context) -> Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public interface ResumeCallback extends Function3<Throwable, Object, CoroutineContext, Unit> {
}
