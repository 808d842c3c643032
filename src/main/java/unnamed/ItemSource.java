package unnamed;

/**
 * A merged class. As an app object it holds the coroutine context element a DeviceMonitor's scope
 * adds. Made with a kind it is a notification style (NotificationCompat.Style, {@link StyleText}):
 * kind 10 is the big-text style, whose {@link #value} is the text shown under the title when the
 * notification is expanded (MeetingSettings' message notifications).
 */
public class ItemSource extends StyleText {
    public Object contextElement;
    /** Which style this is (10: big text); 0 for the app object. */
    public final int kind;
    /** The big-text style's text. */
    public Object value;

    public ItemSource() {
        this.kind = 0;
    }

    public ItemSource(int kind) {
        this.kind = kind;
    }
}
