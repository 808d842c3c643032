/*
 * Adapts an item accessor and a counter to java.util.List. size returns countItems, and
 * remove(index) returns what itemAt gives for that index; the other list methods come from
 * AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, IndexedCollection {
    public IndexedList() {}

    public abstract Object itemAt(int i);

    public abstract int countItems();

    @Override
    public final Object remove(int index) {
        return itemAt(index);
    }

    @Override
    public final int size() {
        return countItems();
    }

    public IndexedList(int i) {}
}
