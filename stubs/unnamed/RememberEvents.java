// Stand-in for the Compose runtime's RememberEventDispatcher copy that DispatchLambda2 case 6 hands the slot table's
// data to (DefaultRenderer's removed group): pending holds the forgotten remember observers, channel takes each one,
// handle the node lifecycle callbacks. Named so because the first commit calls it EventSink, the name of the app's own
// event sink in the build. Plain: the build composes on the real runtime, and no job runs that case.
package unnamed;

public final class RememberEvents {
    public sz1 pending;
    public final Channel channel = new Channel();

    public void handle(y01 callback) {
    }

    /** Where each forgotten observer is sent. */
    public static final class Channel {
        public void b(Object observer) {
        }
    }
}
