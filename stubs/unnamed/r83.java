// Stand-in for the shrunk Compose SnapshotStateObserver copy r83, as DispatchLambda2 case 28 reads it: b the pending
// change sets, b() drains them (true when a notification is due), a the executor of the notification. Plain: no job
// runs that case.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class r83 {
    public final AtomicReference b = new AtomicReference();
    public jz0 a;

    public boolean b() {
        return false;
    }
}
