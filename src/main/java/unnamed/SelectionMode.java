/*
 * Three states: no selection, an active selected range, or a cursor.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
