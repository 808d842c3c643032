// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueueCore: one segment of a lock-free FIFO of tasks.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class vn1 {
    private static final int MAX_CAPACITY_MASK = 0x3fffffff;
    private static final long HEAD_MASK = 0x3fffffffL;
    private static final int TAIL_SHIFT = 30;
    private static final long TAIL_MASK = 0xfffffffc0000000L;
    private static final long FROZEN_MASK = 1L << 60;
    private static final long CLOSED_MASK = 1L << 61;
    private static final int MIN_ADD_SPIN_CAPACITY = 1024;

    private static final AtomicReferenceFieldUpdater NEXT = AtomicReferenceFieldUpdater.newUpdater(vn1.class, Object.class, "_next");
    /** The state word: head in bits 0-29, tail in bits 30-59, then the frozen and closed bits. */
    public static final AtomicLongFieldUpdater f = AtomicLongFieldUpdater.newUpdater(vn1.class, "_state");
    /** Returned by e() when this segment is frozen and the queue has to move on to the next one. */
    public static final Object g = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };

    private volatile Object _next;
    private volatile long _state;
    private final int capacity;
    private final boolean singleConsumer;
    private final int mask;
    private final AtomicReferenceArray array;

    public vn1(int capacity, boolean singleConsumer) {
        // Nothing here checks that capacity is a power of two of at most 2^30, which
        // kotlinx.coroutines enforces; mask depends on it.
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
    }

    private static int head(long state) {
        return (int) (state & HEAD_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    private static long withHead(long state, int head) {
        return (state & ~HEAD_MASK) | head;
    }

    private static long withTail(long state, int tail) {
        return (state & ~TAIL_MASK) | ((long) tail << TAIL_SHIFT);
    }

    /** Adds element at the tail: 0 when added, 1 when this segment is frozen, 2 when closed. */
    public final int a(Object element) {
        while (true) {
            long state = _state;
            if ((state & (FROZEN_MASK | CLOSED_MASK)) != 0) {
                return (state & CLOSED_MASK) != 0 ? 2 : 1;
            }
            int head = head(state);
            int tail = tail(state);
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            if (!singleConsumer && array.get(tail & mask) != null) {
                if (capacity < MIN_ADD_SPIN_CAPACITY || ((tail - head) & MAX_CAPACITY_MASK) > (capacity >> 1)) {
                    return 1;
                }
                continue;
            }
            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            if (f.compareAndSet(this, state, withTail(state, newTail))) {
                array.set(tail & mask, element);
                vn1 current = this;
                // A copy made while this add was in flight holds a placeholder for the slot.
                while ((f.get(current) & FROZEN_MASK) != 0) {
                    current = current.d().fillPlaceholder(tail, element);
                    if (current == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    private vn1 fillPlaceholder(int index, Object element) {
        Object old = array.get(index & mask);
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            array.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** Closes this segment to further adds; false when it is frozen instead. */
    public final boolean c() {
        while (true) {
            long state = _state;
            if ((state & CLOSED_MASK) != 0) {
                return true;
            }
            if ((state & FROZEN_MASK) != 0) {
                return false;
            }
            if (f.compareAndSet(this, state, state | CLOSED_MASK)) {
                return true;
            }
        }
    }

    /** Freezes this segment and returns its successor, which holds the remaining elements. */
    public final vn1 d() {
        long state;
        while (true) {
            state = _state;
            if ((state & FROZEN_MASK) != 0) {
                break;
            }
            long frozen = state | FROZEN_MASK;
            if (f.compareAndSet(this, state, frozen)) {
                state = frozen;
                break;
            }
        }
        while (true) {
            vn1 next = (vn1) _next;
            if (next != null) {
                return next;
            }
            NEXT.compareAndSet(this, null, copy(state));
        }
    }

    private vn1 copy(long state) {
        vn1 next = new vn1(capacity * 2, singleConsumer);
        int index = head(state);
        int tail = tail(state);
        while ((index & mask) != (tail & mask)) {
            Object value = array.get(index & mask);
            next.array.set(index & next.mask, value != null ? value : new Placeholder(index));
            index++;
        }
        next._state = state & ~FROZEN_MASK;
        return next;
    }

    /** Removes the head element: null when empty, g when this segment is frozen. */
    public final Object e() {
        while (true) {
            long state = _state;
            if ((state & FROZEN_MASK) != 0) {
                return g;
            }
            int head = head(state);
            int tail = tail(state);
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = array.get(head & mask);
            if (element == null) {
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            if (element instanceof Placeholder) {
                return null;
            }
            int newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (f.compareAndSet(this, state, withHead(state, newHead))) {
                array.set(head & mask, null);
                return element;
            }
            if (!singleConsumer) {
                continue;
            }
            // A single consumer loses the race only to a freeze: finish the removal on the copies.
            vn1 current = this;
            while (current != null) {
                current = current.removeSlowPath(head, newHead);
            }
            return element;
        }
    }

    private vn1 removeSlowPath(int oldHead, int newHead) {
        while (true) {
            long state = _state;
            if (head(state) != oldHead) {
                // This is always thrown here; kotlinx.coroutines only asserts this head check in
                // debug mode.
                throw new IllegalStateException("This queue can have only one consumer");
            }
            if ((state & FROZEN_MASK) != 0) {
                return d();
            }
            if (f.compareAndSet(this, state, withHead(state, newHead))) {
                array.set(oldHead & mask, null);
                return null;
            }
        }
    }

    private static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }
}
