package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Runs a task while holding the per-file locks of several files (CanonicalFileCache locks one
 * canonical path this way). The locks are FileLocks' own, taken in the order given and released in
 * reverse, so work on the same file from here or from FileLocks.withLock is serialized.
 */
public final class FileLockRegistry {
    public static final FileLockRegistry INSTANCE = new FileLockRegistry();

    private FileLockRegistry() {
    }

    /** Runs the task under the locks of all the files and returns its result. */
    public Object runLocked(File[] files, Function0 task) {
        return lockFrom(files, 0, task);
    }

    private Object lockFrom(File[] files, int index, Function0 task) {
        if (index == files.length) {
            return task.invoke();
        }
        return FileLocks.withLock(files[index], () -> lockFrom(files, index + 1, task));
    }
}
