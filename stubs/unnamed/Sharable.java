// Stand-in for the shrunk copy of kotlinx.coroutines.flow.internal.FusibleFlow, whose fuse is named fuseWith.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface Sharable {
    Flow fuseWith(ag0 context, int capacity, BufferOverflow overflow);
}
