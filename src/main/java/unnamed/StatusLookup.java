/*
 * Collections.emptyMap is immutable, so writes throw UnsupportedOperationException and every get
 * returns null. The private constructor leaves only the static field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A status table that EntryMerger reads before it merges a record and then leaves unused: no line
 * reads an entry of it and the first commit has no body for it, so it holds none.
 */
public final class StatusLookup {
    public static final Map table = Collections.emptyMap();

    private StatusLookup() {
    }
}
