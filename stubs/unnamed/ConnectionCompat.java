// Stand-in for RxAndroidBle 2's BleConnectionCompat as ConnectOperation (pc0) holds it under the shrunk name RecorderAdapter.kt uses
// (f the context); plain, as no job runs through it.
package unnamed;

import android.content.Context;

public class ConnectionCompat {
    public Context f;
}
