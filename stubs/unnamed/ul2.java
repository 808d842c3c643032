// Stand-in for the shrunk Compose runtime's RecomposeScopeImpl copy ul2: c releases the scope. Plain: no job runs
// DispatchLambda2 case 6.
package unnamed;

public interface ul2 {
    void c();
}
