/*
 * Tests inbox messages against a collection of already-known ids.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * A filter of the message center's refresh (SyncSuspendLambda's kind 1): kind 11 keeps the messages
 * whose id is not in the collection, the ones that came since the last read.
 */
public final class MembershipPredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final Collection ids;

    public MembershipPredicate(int kind, Collection ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Boolean invoke(Object item) {
        // True means keep: with ids {a, b}, message c passes and a is dropped; an item that isn't
        // an AppNotification throws ClassCastException.
        return !ids.contains(((AppNotification) item).id);
    }
}
