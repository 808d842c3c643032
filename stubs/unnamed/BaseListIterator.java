package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's internal AbstractListIterator (Compose runtime's copy of the
 * persistent vector), which the first commit's VectorIterator and PersistentVectorIterator extend: a read-only
 * list iterator over a position index in 0..size. Subclasses give next() and previous().
 */
public abstract class BaseListIterator implements ListIterator<Object> {
    public int index;
    public int size;

    public BaseListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
