// Stand-in for RxAndroidBle 2's ConnectionStateChangeListener under the shrunk name RecorderAdapter.kt uses (a its relay, an
// RxJava Consumer of the state); plain, as no job runs through it: the state goes nowhere.
package unnamed;

import io.reactivex.functions.Consumer;

public class ConnectionStateListener {
    public Consumer<uv2> a = state -> {
    };
}
