// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests constructing it
// as the callable of a DeferredSource (kind 4); it holds its arguments.
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class ReaderCallable {
    public final int kind;
    public final ReaderFactory factory;
    public final BluetoothGattCharacteristic characteristic;

    public ReaderCallable(int kind, ReaderFactory factory, BluetoothGattCharacteristic characteristic) {
        this.kind = kind;
        this.factory = factory;
        this.characteristic = characteristic;
    }
}
