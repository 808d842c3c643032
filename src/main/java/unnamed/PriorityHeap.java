/*
 * Array-backed binary min-heap of HeapNode values ordered by compareTo. Each node records its own
 * array index and its owner, so removeAt can take a node out of the middle and restore order by
 * moving a single element up or down. The element count lives in a volatile field read and written
 * through SIZE_UPDATER.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public HeapNode[] heap;

    public final void add(HeapNode heapNode) {
        // Casts this to DelayedTaskHeap, so add works only on instances of that subclass.
        heapNode.setOwner((DelayedTaskHeap) this);
        HeapNode[] heapNodeArr = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // Storage starts at 4 slots and doubles when full: a fifth add grows it to 8.
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.heap = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            HeapNode[] copyOf = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            this.heap = copyOf;
            heapNodeArr = copyOf;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        heapNodeArr[i] = heapNode;
        heapNode.index = i;
        // The new node starts in the first free slot and rises while its parent compares greater.
        siftUp(i);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.heap;
        heapNodeArr.getClass();
        // Shrinking first makes the size equal to the index of the last element, which then fills
        // the hole.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // Move the last element into the hole, then restore heap order
        restored: {
            // When i is already the last index, no swap is needed and the node is detached
            // directly.
            if (i < SIZE_UPDATER.get(this)) {
                swap(i, SIZE_UPDATER.get(this));
                int i2 = (i - 1) / 2;
                // The moved node may be smaller than its parent at (i - 1) / 2, for example parent
                // 1 for i = 4. In that case it only needs to rise, and the downward pass is
                // skipped.
                if (i > 0) {
                    HeapNode heapNode = heapNodeArr[i];
                    heapNode.getClass();
                    HeapNode heapNode2 = heapNodeArr[i2];
                    heapNode2.getClass();
                    if (heapNode.compareTo(heapNode2) < 0) {
                        swap(i, i2);
                        siftUp(i2);
                        break restored;
                    }
                }
                // Otherwise it sinks. Children sit at 2i + 1 and 2i + 2, the right one is chosen
                // only when strictly smaller, and the loop stops once the node is no larger than
                // that child.
                while (true) {
                    int i3 = (2 * i) + 1;
                    if (i3 >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    HeapNode[] heapNodeArr2 = this.heap;
                    heapNodeArr2.getClass();
                    int i4 = (2 * i) + 2;
                    if (i4 >= SIZE_UPDATER.get(this)) {
                        i4 = i3;
                    } else {
                        HeapNode heapNode3 = heapNodeArr2[i4];
                        heapNode3.getClass();
                        HeapNode heapNode4 = heapNodeArr2[i3];
                        heapNode4.getClass();
                        if (heapNode3.compareTo(heapNode4) >= 0) {
                            i4 = i3;
                        }
                    }
                    HeapNode heapNode5 = heapNodeArr2[i];
                    heapNode5.getClass();
                    HeapNode heapNode6 = heapNodeArr2[i4];
                    heapNode6.getClass();
                    if (heapNode5.compareTo(heapNode6) > 0) {
                        swap(i, i4);
                        i = i4;
                    } else {
                        break;
                    }
                }
            }
        }
        // The removed node now sits at the old last index. Its owner and index (-1) are cleared,
        // and the slot is nulled so the array keeps no reference to it.
        HeapNode heapNode7 = heapNodeArr[SIZE_UPDATER.get(this)];
        heapNode7.getClass();
        heapNode7.setOwner(null);
        heapNode7.index = -1;
        heapNodeArr[SIZE_UPDATER.get(this)] = null;
        return heapNode7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.heap;
            heapNodeArr.getClass();
            int i2 = (i - 1) / 2;
            Comparable comparable = heapNodeArr[i2];
            comparable.getClass();
            HeapNode heapNode = heapNodeArr[i];
            heapNode.getClass();
            // Stops at the first parent that is not greater, so equal keys are never swapped.
            if (comparable.compareTo(heapNode) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Keeps each node's index field in step with its array position, which is what lets removeAt
     * be given a node's index.
     */
    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.heap;
        heapNodeArr.getClass();
        HeapNode heapNode = heapNodeArr[i2];
        heapNode.getClass();
        HeapNode heapNode2 = heapNodeArr[i];
        heapNode2.getClass();
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        heapNode.index = i;
        heapNode2.index = i2;
    }
}
