// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment: one segment of a semaphore's queue of waiters.
package unnamed;

public final class k33 {
    public final long id;
    public final k33 prev;
    public int pointers;

    public k33(long id, k33 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
