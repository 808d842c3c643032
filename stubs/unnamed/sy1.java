// Stand-in for the shrunk Compose semantics/layout item copy sy1, as DispatchLambda2 case 26 reads it: c is its layout
// coordinates. Plain: no job runs that case.
package unnamed;

public interface sy1 {
    hg1 c();
}
