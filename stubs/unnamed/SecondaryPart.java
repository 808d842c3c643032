// Stand-in for the RxAndroidBle 2 type under this name that Pair2 holds second (its executor);
// nothing here reads it.
package unnamed;

public interface SecondaryPart {
}
