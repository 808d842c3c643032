// Stand-in for the merged RxAndroidBle 2 class that CommandRunnable's kind 3 makes with kind 11: QueueOperation's
// ObservableOnSubscribe, which runs the operation against the queue's semaphore and sends a DeadObjectException or
// any other failure to the emitter. Only the members CommandRunnable uses; its other kinds (TimeoutObservable,
// BluetoothGattObservable, InstallerViewModel) are not here.
package unnamed;

import android.os.DeadObjectException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class Renderer implements ObservableOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public Renderer(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 11: {
                ConnectionOperation operation = (ConnectionOperation) this.first;
                try {
                    operation.protectedRun(emitter, this.second);
                } catch (DeadObjectException e) {
                    emitter.tryOnError(operation.provideException(e));
                    Logging.error(e, "QueueOperation terminated with a DeadObjectException");
                } catch (Throwable t) {
                    emitter.tryOnError(t);
                    Logging.error(t, "QueueOperation terminated with an unexpected exception");
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
