// Stand-in for RxAndroidBle 2's location-mode receiver (LocationServicesOkObservableApi23's BroadcastReceiver) as the
// first commit's MultiStore registers it: on each android.location.MODE_CHANGED it emits whether location services
// are on now, read from the store's LocationModeMonitor.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ModeReceiver extends BroadcastReceiver {
    public final MultiStore store;
    public final CallbackObserver observer;

    public ModeReceiver(MultiStore store, CallbackObserver observer) {
        this.store = store;
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationModeMonitor monitor = (LocationModeMonitor) this.store.delegate;
        this.observer.onNext(Boolean.valueOf(((StatusProvider) monitor.statusProvider).isActive()));
    }
}
