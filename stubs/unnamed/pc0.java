// Stand-in for RxAndroidBle 2's ConnectOperation under the shrunk name RecorderAdapter.kt uses (f the device, g the connection
// compat, h the gatt callback, i the gatt provider, k autoConnect, l the state listener); plain, as no job runs through it: the card
// SDK reaches the library through the stand-ins in stubs/.
package unnamed;

import android.bluetooth.BluetoothDevice;

public class pc0 {
    public BluetoothDevice f;
    public ConnectionCompat g;
    public ConnectGattCallback h;
    public GattProvider i;
    public boolean k;
    public ConnectionStateListener l;
}
