// Stand-in for the shrunk Compose runtime's pending remember-observer entry pa0, as DispatchLambda2 case 6 sorts it.
// Plain: no job runs that case.
package unnamed;

public interface pa0 {
}
