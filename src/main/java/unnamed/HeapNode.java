/*
 * index starts at -1, meaning outside any heap. setOwner only records the heap and leaves index to
 * the caller.
 */
package unnamed;

/**
 * An entry of a PriorityHeap: ordered by compareTo, it knows its slot in the heap (-1 when it is
 * in none) and the heap that holds it.
 */
public abstract class HeapNode implements Comparable {
    public int index = -1;
    public DelayedTaskHeap owner;

    public void setOwner(DelayedTaskHeap heap) {
        this.owner = heap;
    }
}
