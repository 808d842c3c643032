/*
 * Tracks touch pointers by long id; most operations report their outcome as a boolean.
 */
package unnamed;

public interface TouchTracker {
    void clear();

    boolean contains(long id);

    boolean add(long id, TouchPointer pointer, int mode);

    boolean put(long id, TouchPointer pointer);

    boolean remove(long id);
}
