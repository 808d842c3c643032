// Stand-in for OkHttp's Dispatcher (shrunk name dv3): holds the okhttp3.Dispatcher of the client; h (finished) stays plain, since
// an EnqueuedCall never enters that dispatcher's queues.
package unnamed;

import okhttp3.Dispatcher;

public final class dv3 {
    public final Dispatcher dispatcher;

    public dv3(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** finished(asyncCall), in the shrunk $default form. */
    public static void h(dv3 dispatcher, Object call, Object syncCall, Object asyncCall, int mask) {
    }
}
