// Stand-in for the dependency that the first commit's MultiStore (a merged Dagger factory of RxAndroidBle 2's shadowed
// Dagger) reads from its provider before it makes its object; which class it is, the shrunk lines don't show.
package unnamed;

public class Dependency {
}
