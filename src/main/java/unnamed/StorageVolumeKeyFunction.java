/*
 * Function reference to RecordingStorage.recordingStorageVolumeKey, exposed as INSTANCE; invoke
 * returns a string key for the storage that holds a file. The key is the st_dev device id from
 * Os.stat on the canonical path, so files on the same device share a key.
 */
package unnamed;

import android.system.Os;

import java.io.File;
import java.nio.file.Path;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

public final class StorageVolumeKeyFunction extends FunctionReference2 implements Function1 {
    public static final StorageVolumeKeyFunction INSTANCE = new StorageVolumeKeyFunction(1, RecordingStorage.class, "recordingStorageVolumeKey", "recordingStorageVolumeKey(Ljava/io/File;)Ljava/lang/String;", 1);

    public StorageVolumeKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        try {
            File file = (File) input;
            file.getClass();
            Object failureResult;
            Object obj;
            // getCanonicalFile resolves relative parts and links first and may throw IOException,
            // which the outer catch rethrows unchanged.
            File canonicalFile = file.getCanonicalFile();
            try {
                failureResult = String.valueOf(Os.stat(canonicalFile.getPath()).st_dev);
            } catch (Throwable th) {
                failureResult = new Result.Failure(th);
            }
            // Fall back to the path's root when the device id cannot be read.
            if (ResultUtils.exceptionOrNull(failureResult) != null) {
                Path rootPath = canonicalFile.toPath().getRoot();
                // When getRoot returns null, the whole canonical path becomes the key.
                if (rootPath == null || (obj = rootPath.toString()) == null) {
                    obj = canonicalFile.getPath();
                }
                failureResult = obj;
            }
            return (String) failureResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from getCanonicalFile without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
