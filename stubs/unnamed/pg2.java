// Stand-in for the shrunk Compose PointerInputChange copy pg2, as DispatchLambda2's drag cases call it: a consumes
// the change. Plain: no job runs those cases.
package unnamed;

public interface pg2 {
    void a();
}
