/*
 * Wraps one iterator as a Sequence by returning that same iterator from every iterator() call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over an iterator it was given (Kotlin's Iterator.asSequence()); kind is the case
 * number of the shrunk class the callers construct.
 */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Iterator source;

    public IteratorSequence(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // The same object comes back each time, so a second pass only sees what the first left.
        return source;
    }
}
