// Stand-in for kotlinx.coroutines' CancellableContinuation copy lw: f resumes it. Plain: no job runs DispatchLambda2
// case 21.
package unnamed;

public interface lw {
    void f(Object value);
}
