// Stand-in for kotlinx.coroutines' MutexImpl (Mutex(), unlocked) under the names some copies use: a Mutex handing on to a real one; acquire is lock(null) called from a hand-written state machine, release is unlock.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class MutexLock implements Mutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Locks without an owner: Unit when it was free, else COROUTINE_SUSPENDED and cont resumes once locked. cont is
     * typed Object so that Kotlin callers see a plain function (Kotlin reads a Java method ending in a Continuation as
     * a suspend function).
     */
    @SuppressWarnings("unchecked")
    public final Object acquire(Object cont) {
        return this.mutex.lock(null, (Continuation<? super Unit>) cont);
    }

    public final void release(Object owner) {
        this.mutex.unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return this.mutex.isLocked();
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return this.mutex.getOnLock();
    }

    @Override
    public boolean tryLock(Object owner) {
        return this.mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> cont) {
        return this.mutex.lock(owner, cont);
    }

    @Override
    public boolean holdsLock(Object owner) {
        return this.mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        this.mutex.unlock(owner);
    }
}
