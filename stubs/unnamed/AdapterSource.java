// Stand-in for RxAndroidBle 2's RxBleAdapterWrapper (the library isn't served as a jar here), as the first commit's
// BluetoothPrecondition reads it: the wrapped BluetoothAdapter, null on a device without Bluetooth.
package unnamed;

import android.bluetooth.BluetoothAdapter;

public class AdapterSource {
    public final BluetoothAdapter a;

    public AdapterSource(BluetoothAdapter adapter) {
        this.a = adapter;
    }
}
