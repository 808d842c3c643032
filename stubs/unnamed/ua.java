// Stand-in for the shrunk Compose scroll/drag state that DispatchHolder's kind 1 wraps: a runs a block under a
// MutatePriority (the state's scroll); plain, as no job runs through it.
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface ua {
    Object a(MutatePriority priority, sa block, ko0 continuation);
}
