// Stand-in for kotlinx.collections.immutable's PersistentList.Builder as PersistentListBase (its
// AbstractPersistentList copy) uses it: addAll, then build into a new persistent list. Nothing constructs one.
package unnamed;

import java.util.Collection;

public interface ListBuilder {
    boolean addAll(Collection elements);

    PersistentListBase build();
}
