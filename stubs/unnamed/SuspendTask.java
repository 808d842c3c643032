// Stand-in for the owner of the suspend frame ContinuationState: execute is its suspend function, not in the first commit.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Continuation continuation);
}
