// Stand-in for the iterator of Compose's VectorGroup under the name LayoutSpec (its copy) uses: walks the
// group's children in order.
package unnamed;

import java.util.Iterator;

public final class ChildIterator implements Iterator<Object> {
    private final Iterator<?> children;

    public ChildIterator(LayoutSpec group) {
        this.children = group.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
