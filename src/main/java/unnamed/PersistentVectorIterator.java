/*
 * Bidirectional iterator over a persistent vector stored as a trie of full 32-element leaves plus
 * a tail array. Positions below the trie size are served by a VectorIterator, and later positions
 * by indexing into tail.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public final Object[] tail;
    public final VectorIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32 to get the trie's element count. For size 70
        // this is 64, leaving 6 in the tail. For size 64 it is 32, so the tail is never empty.
        int trieSize = size - 1 & 0xFFFFFFE0;
        // A start index past the trie is clamped, so the trie iterator sits at its end.
        this.trieIterator = new VectorIterator(root, trieSize < index ? trieSize : index, trieSize, trieHeight);
    }

    @Override
    public Object next() {
        if(!this.hasNext()) {
            ErrorReporter.noSuchElement();
            return null;
        }
        VectorIterator trieIterator0 = this.trieIterator;
        if(trieIterator0.hasNext()) {
            ++this.index;
            return trieIterator0.next();
        }
        // Once the trie is exhausted, the tail offset is the index minus the trie iterator's size.
        int v = this.index - trieIterator0.size;
        ++this.index;
        return this.tail[v];
    }

    @Override
    public Object previous() {
        if(!this.hasPrevious()) {
            ErrorReporter.noSuchElement();
            return null;
        }
        int v = this.index;
        VectorIterator trieIterator0 = this.trieIterator;
        int v1 = trieIterator0.size;
        // Only positions strictly past the trie step back within the tail. At an index equal to
        // the trie size, the previous element is the trie's last one.
        if(v > v1) {
            int v2 = v - 1;
            this.index = v2;
            return this.tail[v2 - v1];
        }
        this.index = v - 1;
        return trieIterator0.previous();
    }
}
