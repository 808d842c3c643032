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
}
