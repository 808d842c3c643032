/*
 * Lifecycle listener that emits a value from a flow source through a callback as a suspending
 * call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface EmittingSuspendable extends LifecycleListener {
    Object emitValue(FlowSource source, EmitCallback callback, ContinuationImpl continuation);
}
