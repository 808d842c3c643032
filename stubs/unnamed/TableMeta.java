// Stand-in for the RxAndroidBle 2 type under this name that StringTableHolder pairs with its
// permission table; nothing here reads it.
package unnamed;

public class TableMeta {
}
