// Stand-in for the Callable of RxAndroidBle 2's ServiceDiscoveryOperation.timeoutFallbackProcedure (kind 2)
// under the renamed name GattWriteOperation uses; plain: it fails with the discovery timeout, without the
// library's second look at the services the gatt already holds.
package unnamed;

import android.bluetooth.BluetoothGatt;
import io.reactivex.Single;
import java.util.concurrent.TimeoutException;

public final class DiscoveryFallback {
    public final int kind;
    public final BluetoothGatt bluetoothGatt;
    public final OperationEmitter emitter;

    public DiscoveryFallback(int kind, BluetoothGatt bluetoothGatt, OperationEmitter emitter) {
        this.kind = kind;
        this.bluetoothGatt = bluetoothGatt;
        this.emitter = emitter;
    }

    public SingleResult call() {
        return new SingleResult(Single.error(new TimeoutException("SERVICE_DISCOVERY")));
    }
}
