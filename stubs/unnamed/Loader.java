// Stand-in for the unidentified holder of the static suspend function load, whose frame is LoaderContinuation
// (unidentified: no file shows more than load(channel, long, target, continuation); nothing runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public final class Loader {
    private Loader() {
    }

    public static Object load(LoadChannel channel, long value, LoadTarget target, Continuation continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
