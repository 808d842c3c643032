// Stand-in for the Callable RxAndroidBle 2's ConnectOperation builds (kind 1: the gatt,
// with the state set to connected) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it: it returns the stored gatt.
package unnamed;

import java.util.concurrent.Callable;

public final class oc0 implements Callable<Object> {
    public final int a;
    public final pc0 b;

    public oc0(int kind, pc0 operation) {
        this.a = kind;
        this.b = operation;
    }

    @Override
    public Object call() {
        return b.i.a.get();
    }
}
