// Stand-in for the owner of the suspend frame ContinuationWrapper: runExclusive is its suspend function, not in the first commit.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ExclusiveCollector {
    Object runExclusive(Object value, Continuation continuation);
}
