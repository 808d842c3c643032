/*
 * Each refresh disposes the snapshot and then throws InternalException. Any throwable, including
 * one thrown by dispose, is rethrown unchanged and without being declared.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ThrowingTaskWrapper extends RefreshBase {
    public final Snapshot task;

    public ThrowingTaskWrapper(Snapshot task) {
        super();
        this.task = task;
    }

    @Override
    public final void refresh() {
        try {
            task.dispose();
            throw new InternalException();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
