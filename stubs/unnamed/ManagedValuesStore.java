// Stand-in for an earlier Compose runtime's ManagedRetainedValuesStore (the retained values kept while content leaves
// composition) as the first commit's MultiStore kind 15 enters it: the served runtime-retain's class keeps these flags
// private and no longer warns on a second entry. The fields and clear() that the copy uses.
package unnamed;

import java.util.HashMap;

public final class ManagedValuesStore {
    public boolean inComposition;
    public boolean entered;
    public final HashMap<Object, Object> keptValues = new HashMap<>();

    /** Drops the values kept from content that left composition. */
    public void clear() {
        this.keptValues.clear();
    }
}
