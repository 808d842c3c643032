/*
 * Wraps a Set of entries given at construction as a ConstantsHolder2, keeping the same reference.
 */
package unnamed;

import java.util.Set;

public final class EntrySetHolder implements ConstantsHolder2 {

    public EntrySetHolder(Set entries) {
        super();
        this.entries = entries;
    }

    public final Set entries;
}
