/*
 * Concrete GattRequestBase that passes the GATT handle, request type and callback unchanged to its
 * base.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public class GattRequest extends GattRequestBase {
   public GattRequest(BluetoothGatt gatt, int requestType, GattRequestCallback callback) {
      super(gatt, requestType, callback);
   }
}
