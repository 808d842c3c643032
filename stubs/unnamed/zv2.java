// Stand-in for RxAndroidBle 2's RxBleDeviceServices under this name: a the GATT services.
package unnamed;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public final class zv2 {
    public final List<BluetoothGattService> a;

    zv2(List<BluetoothGattService> services) {
        this.a = services;
    }
}
