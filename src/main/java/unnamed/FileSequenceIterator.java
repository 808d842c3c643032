/*
 * Wraps the source in constrainOnce once, at construction; iterator() hands out the wrapper's
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that can be iterated only once (Kotlin's constrainOnce()): a second iterator() call
 * throws IllegalStateException.
 */
public final class FileSequenceIterator implements Sequence {
    private final Sequence sequence;

    public FileSequenceIterator(Sequence source) {
        this.sequence = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        // The first call succeeds. Any later call throws, even after the first iterator has been
        // exhausted.
        return sequence.iterator();
    }
}
