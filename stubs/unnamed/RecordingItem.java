// Stand-in, unidentified: the first commit's copy of a KStateMachine state base (BaseStateImpl-like: UndoState.kt
// extends it with a name and a ChildMode, GraphNode's parent and siblings are of it), whose members the copies
// rename. Only what the frames and lambdas that came in call: the suspend functions continueSuspend
// (ScopedContinuation), v (SuspendContinuation6), applySource and refreshSource (SourceQueryContinuation). No file
// shows their bodies and no job runs through them (the card's statechart runs on kstatemachine-jvm itself): they
// throw.
package unnamed;

import kotlin.coroutines.Continuation;

public class RecordingItem {
    protected RecordingItem() {
    }

    public static Object continueSuspend(RecordingItem item, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }

    public Object v(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }

    public Object applySource(QuerySource source) {
        throw new UnsupportedOperationException("unidentified");
    }

    public static Object refreshSource(RecordingItem item, QuerySource source) {
        throw new UnsupportedOperationException("unidentified");
    }
}
