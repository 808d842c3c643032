// Stand-in for RxAndroidBle 2's QueueOperation under the shrunk name DispatchHolder uses: a runs it with the queue's
// release handle and the emitter, b maps a DeadObjectException to the operation's error; plain, as no job runs
// through it.
package unnamed;

import android.os.DeadObjectException;

public interface jk2 {
    void a(ck0 queueRelease, m32 emitter) throws Throwable;

    Throwable b(DeadObjectException exception);
}
