/*
 * Iterates over the trie of a persistent hash map and supports removal through a mutable view of
 * the map. The iterator is fail-fast: next compares the map's modCount with expectedModCount, and
 * remove refreshes that count after its own change. After a removal, seekNode walks from the new
 * root along the next key's hash to rebuild the node path, because removal can change the trie's
 * shape.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentMapIterator extends PersistentHashIterator {
    public final PersistentHashMap2 map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public PersistentMapIterator(PersistentHashMap2 persistentHashMap2, HashNodeIterator[] hashNodeIteratorArr) {
        super(persistentHashMap2.root, hashNodeIteratorArr);
        this.map = persistentHashMap2;
        this.expectedModCount = persistentHashMap2.modCount;
    }

    public final void seekNode(int hashCode, HashNode hashNode, Object obj, int i) {
        // Each level uses 5 hash bits, so level 2 starts at bit 10. Once i*5 is past 30 all bits
        // are spent, and the node is searched as a collision node.
        int i2 = i * 5;
        HashNodeIterator[] hashNodeIteratorArr = this.nodes;
        if (i2 <= 30) {
            int indexSegment = 1 << ComposeHelpers.extractBits(hashCode, i2);
            if (hashNode.hasEntry(indexSegment)) {
                // Each entry takes two buffer slots, key then value, so the entry region spans
                // twice the bitmap's bit count.
                hashNodeIteratorArr[i].reset(Integer.bitCount(hashNode.bitmap) * 2, hashNode.dataIndex(indexSegment), hashNode.buffer);
                this.index = i;
                return;
            } else {
                int nodeIndex = hashNode.nodeIndex(indexSegment);
                HashNode childAt = hashNode.childAt(nodeIndex);
                hashNodeIteratorArr[i].reset(Integer.bitCount(hashNode.bitmap) * 2, nodeIndex, hashNode.buffer);
                // Descends into the child that holds the hash segment, filling one iterator slot
                // per level.
                seekNode(hashCode, childAt, obj, i + 1);
                return;
            }
        }
        // Collision node: scan the key/value pairs for the key
        hashNodeIteratorArr[i].reset(hashNode.buffer.length, 0, hashNode.buffer);
        // The loop assumes the key is present and steps by 2 so it compares keys only.
        while (!ColorFactory.areEqual(hashNodeIteratorArr[i].buffer[hashNodeIteratorArr[i].index], obj)) {
            hashNodeIteratorArr[i].index += 2;
        }
        this.index = i;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            ErrorReporter.noSuchElement();
            return null;
        }
        // The key about to be returned is saved so that remove can delete it.
        this.lastKey = this.nodes[this.index].buffer[this.nodes[this.index].index];
        this.canRemove = true;
        return super.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove is allowed only once after each successful next.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean z = this.hasNext;
        PersistentHashMap2 persistentHashMap2 = this.map;
        if (z) {
            // Saves the next key before removing, then seeks to it by its hash (0 for a null key)
            // so iteration resumes where it was.
            if (this.hasNext) {
                Object obj = this.nodes[this.index].buffer[this.nodes[this.index].index];
                AppIcons.toMutable(persistentHashMap2).remove(this.lastKey);
                seekNode(obj != null ? obj.hashCode() : 0, persistentHashMap2.root, obj, 0);
            } else {
                ErrorReporter.noSuchElement();
                return;
            }
        } else {
            AppIcons.toMutable(persistentHashMap2).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resynchronising here keeps this iterator's own removal from tripping the check in next.
        this.expectedModCount = persistentHashMap2.modCount;
    }
}
