// Stand-in for RxAndroidBle 2's DisconnectionRouter as the gatt callback holds it under the shrunk name RecorderAdapter.kt uses
// (c the disconnection stream); plain, as no job runs through it: it emits nothing.
package unnamed;

import io.reactivex.Observable;

public class DisconnectionRouter {
    public f32 c = new f32(Observable.never());
}
