// Stand-in for kotlinx.collections.immutable's ImmutableList.SubList, the view that PersistentListBase.subList
// returns: the source's elements from fromIndex (inclusive) to toIndex (exclusive), read through the source.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubList extends AbstractList {
    private final List source;
    private final int fromIndex;
    private final int size;

    public SubList(List source, int fromIndex, int toIndex) {
        // A fromIndex above toIndex throws IndexOutOfBoundsException here, where the library's
        // range check throws IllegalArgumentException for it.
        if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
        }
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
