/*
 * Holds an arbitrary value together with an AudioSource in two final fields.
 */
package unnamed;

public final class ObjectPair implements PairEntry {
    public final Object value;
    public final AudioSource source;

    public ObjectPair(Object obj, AudioSource audioSource) {
        this.value = obj;
        this.source = audioSource;
    }
}
