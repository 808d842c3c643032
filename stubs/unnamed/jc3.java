// Stand-in for the shrunk result type jc3 of a subcomposition owner's f (what DispatchHolder's apply returns); plain.
package unnamed;

public final class jc3 {
}
