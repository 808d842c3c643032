// Stand-in for a merged class of the first commit (QueueDrainer, QueuedTaskRemover, BoundedRippleNode and
// SelectionCapableStaticText use other roles of it). Here its two roles in MultiStore: kind 3's holder of an EditText,
// and RxAndroidBle's LocationServicesOkObservableApi23 (the context its receiver registers on and the location status
// it reads), whose constructor no line calls.
package unnamed;

import android.widget.EditText;

public class LocationModeMonitor {
    /** The location role's Context. */
    public Object context;
    /** The location role's StatusProvider. */
    public Object statusProvider;
    /** MultiStore kind 3's EditText. */
    public final Object target;

    public LocationModeMonitor(EditText editText) {
        this.target = editText;
    }

    /**
     * QueuedTaskRemover's role (the removal action of RxAndroidBle's queue(operation), whose
     * operation is target): the operation queue it removes the entry from.
     */
    public Object dispatcher;
}
