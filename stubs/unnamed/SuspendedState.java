// Stand-in for the type of the local that ContinuationState spills for SuspendTask.execute (not in the first commit); no line calls a member of it.
package unnamed;

public interface SuspendedState {
}
