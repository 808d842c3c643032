/*
 * Pairs a TableMeta with a two-dimensional array of string cells, both stored as given.
 */
package unnamed;

public final class StringTableHolder {
    public final String[][] cells;
    public final TableMeta meta;

    public StringTableHolder(TableMeta tableMeta, String[][] strArr) {
        this.meta = tableMeta;
        this.cells = strArr;
    }
}
