// Stand-in for the shrunk type yd3, the first parameter of the suspend functions rh0.r and hf3.c (frames ContinuationState3,
// SuspendContinuation8); no line calls a member of it.
package unnamed;

public interface yd3 {
}
