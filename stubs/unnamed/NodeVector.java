package unnamed;

import java.util.Arrays;

/**
 * Stands in for Compose runtime's MutableVector (its content and size are internal for Java): a
 * growable array with a public size.
 */
public final class NodeVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at 0 here; MutableVector's constructor takes the size along with the array.
     */
    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
