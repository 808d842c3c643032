// Stand-in for the shrunk copy of kotlinx.coroutines.flow.Flow that a flow operator collects its upstream through: it is the real Flow.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SourceFlow extends Flow<Object> {
}
