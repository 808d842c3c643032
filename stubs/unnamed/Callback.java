// Stand-in for a merged Cancellable of the first commit (RxAndroidBle 2's receiver-unregistering cancellables): kind 1
// unregisters MultiStore's location-mode receiver from its LocationModeMonitor's context. Kind 2 (BluetoothStateSource's
// adapter-state receiver, pending) is not written here.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import io.reactivex.functions.Cancellable;

public final class Callback implements Cancellable {
    public final int kind;
    public final Object owner;
    public final Object receiver;

    public Callback(int kind, Object owner, Object receiver) {
        this.kind = kind;
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public void cancel() {
        if (this.kind == 1) {
            LocationModeMonitor monitor = (LocationModeMonitor) ((MultiStore) this.owner).delegate;
            ((Context) monitor.context).unregisterReceiver((BroadcastReceiver) this.receiver);
        }
    }
}
