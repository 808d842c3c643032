// Stand-in for RxAndroidBle 2's single-response GATT operation base under this name: it keeps the
// GATT, the request type and the callback GattRequest hands it.
package unnamed;

import android.bluetooth.BluetoothGatt;

public class GattRequestBase {
    public final BluetoothGatt gatt;
    public final int requestType;
    public final GattRequestCallback callback;

    public GattRequestBase(BluetoothGatt gatt, int requestType, GattRequestCallback callback) {
        this.gatt = gatt;
        this.requestType = requestType;
        this.callback = callback;
    }
}
