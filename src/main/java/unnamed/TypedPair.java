/*
 * Pairs a CoroutineJob with an arbitrary value in two final fields.
 */
package unnamed;

public final class TypedPair {
    public final CoroutineJob first;
    public final Object second;

    public TypedPair(CoroutineJob job, Object obj) {
        this.first = job;
        this.second = obj;
    }
}
