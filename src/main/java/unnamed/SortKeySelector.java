/*
 * Two comparators for list sorting. The kind is fixed at construction, and value holds what that
 * kind reads.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * The diagnostics recorder's order for pruning task summaries (Kotlin's compareBy and thenBy
 * lambdas, one class picked by kind): kind 6 puts terminal summaries (value TRUE in the map it
 * holds) before the others; kind 7 keeps the order of the comparator it holds and breaks ties by
 * modification time, oldest first.
 */
public final class SortKeySelector implements Comparator {
    public final int kind;
    public final Object value;

    public SortKeySelector(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 6:
                Map terminal = (Map) this.value;
                // A terminal summary maps to false and any other to true, and false sorts first. A
                // missing key or FALSE counts as not terminal. Equal flags return 0, so a stable
                // sort keeps their order.
                return Boolean.compare(!Boolean.TRUE.equals(terminal.get(first)), !Boolean.TRUE.equals(terminal.get(second)));
            case 7:
                int previous = ((Comparator) this.value).compare(first, second);
                // For example, two files that are equal under the held comparator, modified at 100
                // and 200 ms, give -1.
                return previous != 0 ? previous : Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new IllegalStateException("unknown sort order " + this.kind);
        }
    }
}
