// Stand-in for the shrunk merged class of kotlin-stdlib's anonymous sequences, case 1: Iterable.asSequence() over a list.
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ListSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    /** kind is the merged class's case; the callers use case 1, the items of an Iterable. */
    public ListSequence(int kind, Iterable items) {
        this.sequence = CollectionsKt.asSequence(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
