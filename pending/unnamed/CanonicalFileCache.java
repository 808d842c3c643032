/*
 * Resolves a file's canonical path and runs a task with it while the file is held through
 * FileLockRegistry, returning the task's result.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

public abstract class CanonicalFileCache {
    /**
     * Static, so one insertion-ordered map is shared by all callers in the process.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static Object resolveCanonical(File file, Consumer2 consumer2) {
        try {
            // getCanonicalPath can throw IOException, which sneakyThrow rethrows unwrapped.
            String canonicalPath = file.getCanonicalPath();
            return FileLockRegistry.INSTANCE.runLocked(new File[]{file}, new CanonicalPathTask(12, consumer2, canonicalPath));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
