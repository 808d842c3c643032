// Stand-in for the RxAndroidBle 2 type under this name that Pair2 holds first (its operation
// queue); nothing here reads it.
package unnamed;

public interface PrimaryPart {
}
