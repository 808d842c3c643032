// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests constructing it
// (16 for reads, 76 for writes); it holds its arguments.
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicCallable {
    public final MultiStore store;
    public final BluetoothGattCharacteristic characteristic;
    public final int kind;

    public CharacteristicCallable(MultiStore store, BluetoothGattCharacteristic characteristic, int kind) {
        this.store = store;
        this.characteristic = characteristic;
        this.kind = kind;
    }
}
