// Stand-in for RxAndroidBle 2's SingleResponseOperation under the renamed name GattWriteOperation extends:
// the gatt, the operation's type and the callback hooks; plain (nothing queues or runs it), as no job runs
// through RxAndroidBle's operation classes: the card SDK reaches the library through the stand-ins in stubs/.
package unnamed;

import android.bluetooth.BluetoothGatt;
import io.reactivex.Single;
import java.util.concurrent.TimeoutException;

public abstract class GattOperation {
    public final BluetoothGatt bluetoothGatt;
    public final GattCallback gattCallback;
    public final String operationType;
    public final TimeoutConfig timeoutConfig;

    protected GattOperation(BluetoothGatt bluetoothGatt, GattCallback gattCallback, String operationType,
            TimeoutConfig timeoutConfig) {
        this.bluetoothGatt = bluetoothGatt;
        this.gattCallback = gattCallback;
        this.operationType = operationType;
        this.timeoutConfig = timeoutConfig;
    }

    public abstract SingleResult getCallback(GattCallback gattCallback);

    public abstract boolean startOperation(BluetoothGatt bluetoothGatt);

    /** The library's default: the operation fails with a callback timeout. */
    public SingleResult timeoutFallback(BluetoothGatt bluetoothGatt, OperationEmitter emitter) {
        // RxAndroidBle fails here with its BleGattCallbackTimeoutException over the gatt and type;
        // this gives a plain TimeoutException and ignores gatt and emitter.
        return new SingleResult(Single.error(new TimeoutException(operationType)));
    }
}
