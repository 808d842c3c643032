// Stand-in for androidx.collection's IndexBasedArrayIterator over an IndexedMap (SimpleArrayMap), as the KeySetView
// copy makes it (kind 0, the keys: the only kind made); remove() removes the entry last returned.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedMapIterator implements Iterator {
    private final IndexedMap map;
    private final int kind;
    private int index;
    private boolean canRemove;

    public IndexedMapIterator(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = map.keyAt(index);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
