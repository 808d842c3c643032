// Stand-in for kotlin.collections.AbstractList as the kotlinx.collections.immutable copy PersistentListBase (its
// AbstractPersistentList) extends it, with a constructor that takes an int it doesn't use; java.util.AbstractList gives
// the read members (contains, indexOf, iterators, subList) that the copy overrides or calls. Plain: nothing
// constructs a PersistentListBase.
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyListBase extends AbstractList {
    public ReadOnlyListBase(int unused) {
    }
}
