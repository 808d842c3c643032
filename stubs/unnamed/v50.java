// Stand-in for kotlinx.coroutines.ChildHandle under its shrunk name: a is childCancelled.
package unnamed;

import kotlinx.coroutines.ChildHandle;

public interface v50 extends ChildHandle {
    boolean a(Throwable cause);

    @Override
    default boolean childCancelled(Throwable cause) {
        return a(cause);
    }
}
