// Stand-in for kotlin.enums.EnumEntriesList (internal in kotlin-stdlib): the entries of an enum class as a kotlin.enums.EnumEntries list, handing on to EnumEntriesKt.enumEntries.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Not Serializable, unlike kotlin-stdlib's EnumEntriesList; contains scans instead of checking
 * ordinals.
 */
public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess {
    private final List<?> entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public Enum get(int index) {
        return (Enum) entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
