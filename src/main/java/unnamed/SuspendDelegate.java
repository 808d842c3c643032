/*
 * A flow collector that forwards each emitted value into a SendChannel. emit returns
 * COROUTINE_SUSPENDED when send suspended, so the caller waits, and returns Unit when send
 * finished at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendDelegate implements FlowCollector {
    public final SendChannel $flow;

    public SuspendDelegate(SendChannel audioSourceAdapter) {
        this.$flow = audioSourceAdapter;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object a = this.$flow.send(obj, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (a != coroutineSingletons) {
            return unit;
        }
        return a;
    }
}
