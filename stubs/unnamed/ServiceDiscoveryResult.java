// Stand-in for RxAndroidBle 2's RxBleDeviceServices (the library is an AAR that isn't served): the services
// that a GATT discovery found; plain.
package unnamed;

import android.bluetooth.BluetoothGattService;
import java.util.List;

/**
 * Holds only the raw service list, while RxBleDeviceServices also looks up services and
 * characteristics by UUID.
 */
public final class ServiceDiscoveryResult {
    public final List<BluetoothGattService> services;

    public ServiceDiscoveryResult(List<BluetoothGattService> services) {
        this.services = services;
    }
}
