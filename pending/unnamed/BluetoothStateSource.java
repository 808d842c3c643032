/*
 * Turns Bluetooth adapter state-change broadcasts into an observer stream. Subscribing registers a
 * receiver on the stored context. It then hands the observer a Disposer wrapping a Callback built
 * from this source and that same receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BluetoothStateSource implements Receiver {
    public final Context context;

    public BluetoothStateSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(Observer observer) {
        BroadcastReceiverAdapter broadcastReceiver = new BroadcastReceiverAdapter(2, observer);
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        // The receiver is registered before the disposable is set, so the Callback gets the exact
        // instance that was registered.
        this.context.registerReceiver(broadcastReceiver, intentFilter);
        Callback disposableReceiver = new Callback(2, this, broadcastReceiver);
        DisposableHelper.set(observer, new Disposer(disposableReceiver));
    }
}
