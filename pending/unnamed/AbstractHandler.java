package unnamed;

public abstract class AbstractHandler {
    public abstract void handle(Request request);

    public static final NoOpMarker NOOP = new NoOpMarker();

    /**
     * By default only checks that event is non-null.
     */
    public void onEvent(Event type, EventArgs event) {
        event.getClass();
    }
}
