// Stand-in for the shrunk copy of kotlinx.coroutines.Job (as ChildJob, which every JobSupport is): g is cancel, c isActive, s parentCancelled.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.ParentJob;

public interface se1 extends ChildJob {
    default void g(CancellationException cause) {
        cancel(cause);
    }

    default boolean c() {
        return isActive();
    }

    default void s(ParentJob parentJob) {
        parentCancelled(parentJob);
    }
}
