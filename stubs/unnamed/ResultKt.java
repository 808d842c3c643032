// Stand-in, unidentified: the owner of the suspend function `execute` that the SuspendContinuation3 frame re-enters
// (not Kotlin's kotlin.ResultKt, which every other file imports by name); no file shows its body. Nothing constructs
// the frame or calls execute, so no job reaches it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultKt {
    public static Object execute(Object a, Object b, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
