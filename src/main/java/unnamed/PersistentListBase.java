/*
 * Base for a list that is changed by returning new lists: every mutator returns a
 * PersistentListBase. Membership checks go through indexOf, iteration goes through
 * listIterator(int) from index 0, and sublists are SubList views over this list. Bulk appends go
 * through a builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ReadOnlyListBase {
    public abstract PersistentListBase insertAt(int i, Object obj);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially and is not iterated; otherwise the method
        // stops at the first missing element.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentListBase append(Object obj);

    public PersistentListBase appendAll(Collection collection) {
        // appendAll fills a builder from this list and builds once, rather than calling append for
        // each element.
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ListBuilder builder();

    public abstract PersistentListBase filter(ElementFilter filter);

    public abstract PersistentListBase removeAt(int i);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public abstract PersistentListBase replaceAt(int i, Object obj);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    public PersistentListBase() {
        super(0);
    }
}
