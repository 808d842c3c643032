// Stand-in for the shrunk Compose runtime's ComposeNodeLifecycleCallback copy y01, as DispatchLambda2 case 6 sorts
// it. Plain: no job runs that case.
package unnamed;

public interface y01 {
}
