// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests constructing it
// from the GattConfig's fields, the characteristic and the bytes to write; it holds them.
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class WriteFactory {
    public final Object write;
    public final Object state;
    public final Object connectionToken;
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public WriteFactory(Object write, Object state, Object connectionToken, BluetoothGattCharacteristic characteristic, byte[] value) {
        this.write = write;
        this.state = state;
        this.connectionToken = connectionToken;
        this.characteristic = characteristic;
        this.value = value;
    }
}
