// Stand-in for kotlinx.coroutines' MutexImpl under the copy's names: a real MutexImpl; lock(cont) is lock(null) called from a hand-written state machine, ownerUpdater its owner field's updater.
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

public class LockHolder extends MutexImpl {
    public static final AtomicReferenceFieldUpdater ownerUpdater;

    static {
        try {
            Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            ownerUpdater = (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public LockHolder() {
        super(false);
    }

    /** Locks without an owner: Unit when it was free, else COROUTINE_SUSPENDED and cont resumes once locked. */
    public final Object lock(Continuation<? super Unit> cont) {
        return lock(null, cont);
    }
}
