// Stand-in for RxAndroidBle 2's BluetoothGattProvider under the shrunk name RecorderAdapter.kt uses (a the gatt reference); plain, as no job runs through it.
package unnamed;

import android.bluetooth.BluetoothGatt;
import java.util.concurrent.atomic.AtomicReference;

public class GattProvider {
    public final AtomicReference<BluetoothGatt> a = new AtomicReference<>();
}
