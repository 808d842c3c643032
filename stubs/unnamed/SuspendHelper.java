// Stand-in, unidentified: the owner of two suspend functions that the SuspendState and SuspendStateMachine3 frames
// re-enter (resume with a long, execute with seven arguments; by their locals, pointer-gesture helpers); no file shows
// their bodies. Nothing constructs those frames or calls these, so no job reaches them.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendHelper {
    public static Object resume(Object scope, long timeout, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }

    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
