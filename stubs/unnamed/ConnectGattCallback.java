// Stand-in for RxAndroidBle 2's RxBleGattCallback as ConnectOperation (pc0) holds it under the shrunk name RecorderAdapter.kt uses
// (a the callback scheduler, c the disconnection router, e the connection-state stream, p Android's
// callback); plain, as no job runs through it: the streams emit nothing.
package unnamed;

import android.bluetooth.BluetoothGattCallback;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ConnectGattCallback {
    public bz2 a = new bz2(Schedulers.trampoline());
    public DisconnectionRouter c = new DisconnectionRouter();
    public f32 e = new f32(Observable.never());
    public BluetoothGattCallback p = new BluetoothGattCallback() {
    };
}
