/*
 * invoke answers true when the name is in the removable set or, if it is not there, in the
 * matching set. The second constructor stores the changed set as removable and an empty set as
 * matching, so invoke then tests the changed set alone. That constructor also keeps an owner, and
 * j returns Unit whatever it is given.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * RecorderAdapter.collectSessionNames' exclusion (kind 9): the name is among the removable or the
 * matching card files' names.
 */
public final class i implements Function1<Object, Boolean> {
    public final int kind;
    public final Set<?> removable;
    public final Set<?> matching;

    public i(int kind, Set<?> removable, Set<?> matching) {
        this.kind = kind;
        this.removable = removable;
        this.matching = matching;
    }

    @Override
    public Boolean invoke(Object name) {
        return removable.contains(name) || matching.contains(name);
    }

    // Kind 25 (DispatchLambda2 case 17): the snapshot observer's release of each state read by a changed set;
    // plain (j does nothing), as no job runs that case and the build observes snapshots on the real runtime.
    public Object owner;

    public i(int kind, Set<?> changed, Object owner) {
        this.kind = kind;
        this.removable = changed;
        this.matching = java.util.Collections.emptySet();
        this.owner = owner;
    }

    public Object j(Object state) {
        return kotlin.Unit.INSTANCE;
    }
}
