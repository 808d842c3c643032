/*
 * Three public mutable fields and no logic: every instance starts with all of them null, and
 * callers set and read whichever role they use.
 */
package unnamed;

/**
 * A merged class. As an app object it holds the coroutine context element a DeviceMonitor's scope
 * adds. Made with a kind it is a notification style (NotificationCompat.Style, {@link StyleText}):
 * kind 10 is the big-text style, whose {@link #value} is the text shown under the title when the
 * notification is expanded (MeetingSettings' message notifications).
 */
public class ItemSource extends StyleText {
    /**
     * Nothing records which role an instance plays; a caller must read back the field it set.
     */
    public Object contextElement;
    /** The big-text style's text. */
    public Object value;

    /**
     * As Compose ui's PointerInputEvent (MultiStore's reconcileItems): the event's pointers
     * (ItemState).
     */
    public java.util.List items;

    public ItemSource(int kind) {
    }
}
