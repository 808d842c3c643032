package unnamed;

/**
 * Stands in for the sparse table that Alignments.searchIndex searches (an androidx.collection
 * SparseArray-like pair): sorted keys and the values they map to.
 */
public final class IndexedTable {
    public int[] keys;
    public Object[] values;
}
