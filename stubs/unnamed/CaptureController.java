// Stand-in, unidentified: the owner of the SuspendingContinuation frame, whose suspend function `execute` the frame
// re-enters; no file shows its body or what it captures (the frame keeps a CaptureRegion, an argument, an index and a
// size). Nothing constructs the frame or calls execute, so no job reaches it.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CaptureController {
    public static Object execute(CaptureController owner, Object arg, Object region, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
